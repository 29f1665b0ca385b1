package d4;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

/**
 * Base for a callable reference. Subclasses build the reflected form lazily in c(), and a() caches
 * it.
 */
public abstract class c_2 implements KCallable, Serializable {
    // Marker for references without a bound receiver
    public static final Object l = a_2.f;

    /**
     * Transient, so after deserialization the cache is null and the next a() rebuilds it.
     */
    private transient KCallable f;
    protected final Object g;
    private final Class h;
    private final String i;
    private final String j;
    private final boolean k;

    private static class a_2 implements Serializable {
        private static final a_2 f = new a_2();
    }

    protected c_2(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.g = receiver;
        this.h = owner;
        this.i = name;
        this.j = signature;
        this.k = topLevel;
    }

    protected abstract KCallable c();

    // Computes the reflected callable once and caches it
    public KCallable a() {
        // The field is read once into a local, so this call returns the value it computed.
        // Concurrent callers may each call c(), and the last write wins.
        KCallable localReflected = f;
        if (localReflected == null) {
            localReflected = c();
            f = localReflected;
        }
        return localReflected;
    }

    public Object d() {
        return this.g;
    }

    public String getName() {
        return this.i;
    }

    public KDeclarationContainer l() {
        // A null owner yields no container.
        if (h == null) {
            return null;
        }
        // The top-level flag chooses which lookup resolves the owner class.
        if (k) {
            return Reflection.getOrCreateKotlinPackage(h);
        }
        return Reflection.getOrCreateKotlinClass(h);
    }

    public String m() {
        return j;
    }
}
