package h4;

/**
 * Stand-in for the Kotlin standard library's KCallable, under the shrunk name the code calls.
 */
public interface a_2 {
}
