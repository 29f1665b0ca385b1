package h4;

/**
 * Stand-in for the Kotlin standard library's KDeclarationContainer, under the shrunk name the code
 * calls.
 */
public interface c_2 {
}
