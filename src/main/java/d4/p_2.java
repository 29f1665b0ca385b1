package d4;

public abstract class p_2 extends c_2 implements h4.f_2 {
    private final boolean m;

    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Bit 1 makes a() return this reference without calling c(). For example, flags 3 sets
        // both the top-level and self flags.
        this.m = (flags & 2) == 2;
    }

    public h4.a_2 a() {
        return m ? this : super.a();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof p_2) {
            p_2 that = (p_2) other;
            // Unlike i_2, this calls l() directly, so it needs a non-null owner class.
            return this.l().equals(that.l()) && this.i().equals(that.i()) && this.m().equals(that.m()) && k_2.a(this.d(), that.d());
        } else if (other instanceof h4.f_2) {
            // Other property objects decide equality against this reference's reflected form.
            return other.equals(this.a());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The receiver is left out of the hash, which stays consistent with equals.
        int result = this.l().hashCode() * 31;
        result += this.i().hashCode();
        result = result * 31 + this.m().hashCode();
        return result;
    }

    public String toString() {
        h4.a_2 reflected = a();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + i() + " (Kotlin reflection is not available)";
    }
}
