package c4;

/**
 * Stand-in for the Kotlin standard library's two-argument function type (Function2), under the
 * shrunk name the code calls.
 */
public interface p_2 {
    Object j(Object first, Object second);
}
