package p1;

/**
 * Stand-in for the ad SDK's AdRequest and its Builder, under the shrunk names the code calls.
 */
public class f_2 {

    public static class a_2 {
        // Builds the request
        public f_2 c() {
            return new f_2();
        }
    }
}
