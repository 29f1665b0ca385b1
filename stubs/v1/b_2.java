package v1;

/**
 * Stand-in for the ad SDK's InitializationStatus, under its shrunk name. The code reads nothing
 * from it.
 */
public class b_2 {
}
