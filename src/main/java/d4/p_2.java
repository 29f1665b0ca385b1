package d4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class p_2 extends c_2 implements KProperty {
    private final boolean m;

    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Bit 1 makes a() return this reference without calling c(). For example, flags 3 sets
        // both the top-level and self flags.
        this.m = (flags & 2) == 2;
    }

    public KCallable a() {
        return m ? this : super.a();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof p_2) {
            p_2 that = (p_2) other;
            // Unlike i_2, this calls l() directly, so it needs a non-null owner class.
            return this.l().equals(that.l()) && this.getName().equals(that.getName()) && this.m().equals(that.m()) && Intrinsics.areEqual(this.d(), that.d());
        } else if (other instanceof KProperty) {
            // Other property objects decide equality against this reference's reflected form.
            return other.equals(this.a());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The receiver is left out of the hash, which stays consistent with equals.
        int result = this.l().hashCode() * 31;
        result += this.getName().hashCode();
        result = result * 31 + this.m().hashCode();
        return result;
    }

    public String toString() {
        KCallable reflected = a();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
