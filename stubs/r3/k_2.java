package r3;

/**
 * Stand-in for the Kotlin standard library's Result, under the shrunk name the code calls. A
 * successful result is the value itself.
 */
public final class k_2 {
    public static final a_2 f = new a_2();

    // Companion
    public static final class a_2 {
        private a_2() {
        }
    }

    private k_2() {
    }

    // A successful result of the value
    public static Object a(Object value) {
        return value;
    }
}
