package d4;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public abstract class FunctionReference extends CallableReference implements FunctionBase, KFunction {
    private final int arity;
    private final int flags;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int mode) {
        // Bit 0 of mode is the top-level flag, and the rest is kept in flags. For example,
        // mode 3 gives topLevel true and flags = 1.
        super(receiver, owner, name, signature, (mode & 1) == 1);
        this.arity = arity;
        this.flags = mode >> 1;
    }

    @Override
    protected KCallable computeReflected() {
        // Without full reflection a function reference stands for itself (the library's
        // Reflection.function takes only kotlin.jvm.internal.FunctionReference).
        return this;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof FunctionReference) {
            FunctionReference otherReference = (FunctionReference) other;
            // Equal only when name, signature, flags, arity, receiver and container all match.
            return this.getName().equals(otherReference.getName()) &&
                    this.getSignature().equals(otherReference.getSignature()) &&
                    this.flags == otherReference.flags &&
                    this.arity == otherReference.arity &&
                    Intrinsics.areEqual(this.getBoundReceiver(), otherReference.getBoundReceiver()) &&
                    Intrinsics.areEqual(this.getOwner(), otherReference.getOwner());
        } else if (other instanceof KFunction) {
            // Other kinds of function object decide equality against this reference's reflected
            // form.
            return other.equals(this.getReflected());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arity, flags and receiver are left out, which stays consistent with equals. A null
        // container adds 0.
        int result = getOwner() == null ? 0 : getOwner().hashCode() * 31;
        result = result + getName().hashCode();
        result = result * 31 + getSignature().hashCode();
        return result;
    }

    @Override
    public String toString() {
        KCallable reflected = getReflected();
        // When reflection only gives back this reference, a fixed text is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        // The name "<init>" marks a constructor.
        return "<init>".equals(getName()) ? "constructor (Kotlin reflection is not available)" : "function " + getName() + " (Kotlin reflection is not available)";
    }
}
