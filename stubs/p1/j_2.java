package p1;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback, under the shrunk names the code calls.
 */
public interface j_2 {
    // The ad was dismissed
    void b();

    // The ad failed to show
    void c(a_2 adError);

    // The ad was shown
    void e();
}
