package p1;

/**
 * Stand-in for the ad SDK's AdError (given when a full-screen ad fails to show), under its shrunk
 * name. The code reads nothing from it.
 */
public class a_2 {
}
