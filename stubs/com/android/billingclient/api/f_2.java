/*
 * These builders store their arguments without checks, whereas Play Billing's build() throws on an
 * empty product list or on a product without an id or type.
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams and its Product, with their Builders, under
 * the shrunk names the code calls.
 */
public class f_2 {

    final List<b_2> products;

    private f_2(List<b_2> products) {
        this.products = products;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private List<b_2> products;

        public a_2 b(List<b_2> productList) {
            this.products = productList;
            return this;
        }

        public f_2 a() {
            return new f_2(this.products);
        }
    }

    public static class b_2 {
        final String productId;
        final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private String productId;
            private String productType;

            public a_2 b(String id) {
                this.productId = id;
                return this;
            }

            public a_2 c(String type) {
                this.productType = type;
                return this;
            }

            public b_2 a() {
                return new b_2(this.productId, this.productType);
            }
        }
    }
}
