package d4;

/**
 * Stand-in for the Kotlin standard library's FunctionBase, under the shrunk name the code calls.
 */
public interface h_2 {
    // Number of parameters
    int e();
}
