package d4;

/**
 * Stand-in for the Kotlin standard library's equality check (Intrinsics), under the shrunk name
 * the code calls.
 */
public class k_2 {
    // Equals that accepts null on either side
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
