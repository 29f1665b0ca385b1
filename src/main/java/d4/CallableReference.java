package d4;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

/**
 * Base for a callable reference. Subclasses build the reflected form lazily in computeReflected(),
 * and getReflected() caches it.
 */
public abstract class CallableReference implements KCallable, Serializable {
    // Marker for references without a bound receiver
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;

    /**
     * Transient, so after deserialization the cache is null and the next getReflected() rebuilds
     * it.
     */
    private transient KCallable reflected;
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;

    private static class NoReceiver implements Serializable {
        private static final NoReceiver INSTANCE = new NoReceiver();
    }

    protected CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = topLevel;
    }

    protected abstract KCallable computeReflected();

    // Computes the reflected callable once and caches it
    public KCallable getReflected() {
        // The field is read once into a local, so this call returns the value it computed.
        // Concurrent callers may each call computeReflected(), and the last write wins.
        KCallable localReflected = reflected;
        if (localReflected == null) {
            localReflected = computeReflected();
            reflected = localReflected;
        }
        return localReflected;
    }

    public Object getBoundReceiver() {
        return this.receiver;
    }

    public String getName() {
        return this.name;
    }

    public KDeclarationContainer getOwner() {
        // A null owner yields no container.
        if (owner == null) {
            return null;
        }
        // The top-level flag chooses which lookup resolves the owner class.
        if (isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(owner);
        }
        return Reflection.getOrCreateKotlinClass(owner);
    }

    public String getSignature() {
        return signature;
    }
}
