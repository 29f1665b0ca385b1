package d4;

/**
 * Stand-in for the Kotlin standard library's Reflection (without full reflection), under the
 * shrunk name the code calls.
 */
public class r_2 {
    // Without full reflection a function reference stands for itself
    public static h4.d_2 a(i_2 reference) {
        return reference;
    }

    // Class container
    public static h4.c_2 b(Class owner) {
        return new a_2(owner, false);
    }

    // Package (top-level) container
    public static h4.c_2 c(Class owner) {
        return new a_2(owner, true);
    }

    // A container is equal to another of the same kind for the same Java class
    private static final class a_2 implements h4.c_2 {
        private final Class f;
        private final boolean g;

        a_2(Class owner, boolean topLevel) {
            this.f = owner;
            this.g = topLevel;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).f == f && ((a_2) other).g == g;
        }

        @Override
        public int hashCode() {
            return f.hashCode();
        }
    }
}
