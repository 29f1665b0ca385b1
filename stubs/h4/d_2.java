package h4;

/**
 * Stand-in for the Kotlin standard library's KFunction, under the shrunk name the code calls.
 */
public interface d_2 extends a_2 {
}
