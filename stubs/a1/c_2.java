package a1;

/**
 * Stand-in for Play Billing's ConsumeParams and its Builder, under the shrunk names the code calls.
 */
public class c_2 {

    private final String purchaseToken;

    private c_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static a_2 b() {
        return new a_2();
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public static class a_2 {
        private String purchaseToken;

        public a_2 b(String token) {
            this.purchaseToken = token;
            return this;
        }

        public c_2 a() {
            return new c_2(this.purchaseToken);
        }
    }
}
