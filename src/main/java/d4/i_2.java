package d4;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public abstract class i_2 extends c_2 implements FunctionBase, KFunction {
    private final int m;
    private final int n;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int mode) {
        // Bit 0 of mode is the top-level flag, and the rest is kept in n. For example, mode 3
        // gives topLevel true and n = 1.
        super(receiver, owner, name, signature, (mode & 1) == 1);
        this.m = arity;
        this.n = mode >> 1;
    }

    @Override
    protected KCallable c() {
        // Without full reflection a function reference stands for itself (the library's
        // Reflection.function takes only its own FunctionReference class).
        return this;
    }

    @Override
    public int getArity() {
        return m;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof i_2) {
            i_2 otherReference = (i_2) other;
            // Equal only when name, signature, n, arity, receiver and container all match.
            return this.getName().equals(otherReference.getName()) &&
                    this.m().equals(otherReference.m()) &&
                    this.n == otherReference.n &&
                    this.m == otherReference.m &&
                    Intrinsics.areEqual(this.d(), otherReference.d()) &&
                    Intrinsics.areEqual(this.l(), otherReference.l());
        } else if (other instanceof KFunction) {
            // Other kinds of function object decide equality against this reference's reflected
            // form.
            return other.equals(this.a());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arity, n and receiver are left out, which stays consistent with equals. A null container
        // adds 0.
        int result = l() == null ? 0 : l().hashCode() * 31;
        result = result + getName().hashCode();
        result = result * 31 + m().hashCode();
        return result;
    }

    @Override
    public String toString() {
        KCallable reflected = a();
        // When reflection only gives back this reference, a fixed text is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        // The name "<init>" marks a constructor.
        return "<init>".equals(getName()) ? "constructor (Kotlin reflection is not available)" : "function " + getName() + " (Kotlin reflection is not available)";
    }
}
