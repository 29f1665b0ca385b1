package v1;

/**
 * Stand-in for the ad SDK's OnInitializationCompleteListener, under a shrunk name.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
