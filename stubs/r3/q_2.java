package r3;

/**
 * Stand-in for the Kotlin standard library's Unit, under the shrunk name the code calls.
 */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
