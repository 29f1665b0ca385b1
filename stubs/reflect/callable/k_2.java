package reflect.callable;

/**
 * Stand-in for the Kotlin standard library's parameter null check (Intrinsics), under the shrunk
 * name the code calls.
 */
public class k_2 {
    // Throws when a parameter declared non-null is null
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
