package a1;

/**
 * Stand-in for Play Billing's QueryPurchaseHistoryParams and its Builder, under the shrunk names
 * the code calls.
 */
public class h_2 {

    private final String productType;

    private h_2(String productType) {
        this.productType = productType;
    }

    public static a_2 a() {
        return new a_2();
    }

    public String getProductType() {
        return this.productType;
    }

    public static class a_2 {
        private String productType;

        public a_2 b(String type) {
            this.productType = type;
            return this;
        }

        public h_2 a() {
            return new h_2(this.productType);
        }
    }
}
