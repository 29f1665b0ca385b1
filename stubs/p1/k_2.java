package p1;

/**
 * Stand-in for the ad SDK's LoadAdError, under the shrunk names the code calls.
 */
public class k_2 {

    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    // The error message
    public String c() {
        return this.message;
    }
}
