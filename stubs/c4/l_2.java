package c4;

/**
 * Stand-in for the Kotlin standard library's one-argument function type (Function1), under the
 * shrunk name the code calls.
 */
public interface l_2 {
    Object j(Object argument);
}
