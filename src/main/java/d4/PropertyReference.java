/*
 * Gives a property reference its reflection, equality, hashing and text behaviour on top of
 * CallableReference. getReflected returns either the reference itself or the cached
 * computeReflected result, and equals and toString build on it.
 */
package d4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
    private final boolean selfReflected;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 picks the container getOwner() builds: a Kotlin package when set, a Kotlin class
        // otherwise.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Bit 1 makes getReflected() return this reference without calling computeReflected().
        // For example, flags 3 sets both the top-level and self flags.
        this.selfReflected = (flags & 2) == 2;
    }

    public KCallable getReflected() {
        // Otherwise the base class computes the reflected form once and caches it.
        return selfReflected ? this : super.getReflected();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            // Unlike FunctionReference, this calls getOwner() directly, so it needs a non-null
            // owner class.
            return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else if (other instanceof KProperty) {
            // Any other KProperty decides equality itself, against this reference's reflected
            // form.
            return other.equals(this.getReflected());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Only owner, name and signature are hashed; the receiver is left out, so references that
        // are equal always hash the same.
        int result = this.getOwner().hashCode() * 31;
        result += this.getName().hashCode();
        result = result * 31 + this.getSignature().hashCode();
        return result;
    }

    public String toString() {
        KCallable reflected = getReflected();
        // A separate reflected object supplies the text; only a self-reflected reference gets the
        // fixed fallback text.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
