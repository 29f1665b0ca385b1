package h4;

/**
 * Stand-in for the Kotlin standard library's KProperty, under the shrunk name the code calls.
 */
public interface f_2 extends a_2 {
}
