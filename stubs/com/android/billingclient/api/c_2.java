/*
 * These builders store their arguments without checks, whereas Play Billing's build() rejects an
 * empty product list or missing product details.
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's BillingFlowParams and its ProductDetailsParams, with their Builders,
 * under the shrunk names the code calls.
 */
public class c_2 {

    final List<b_2> productDetailsParams;

    private c_2(List<b_2> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private List<b_2> productDetailsParams;

        public a_2 b(List<b_2> list) {
            this.productDetailsParams = list;
            return this;
        }

        public c_2 a() {
            return new c_2(this.productDetailsParams);
        }
    }

    public static class b_2 {
        final e_2 productDetails;

        private b_2(e_2 productDetails) {
            this.productDetails = productDetails;
        }

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private e_2 productDetails;

            public a_2 b(e_2 details) {
                this.productDetails = details;
                return this;
            }

            public b_2 a() {
                return new b_2(this.productDetails);
            }
        }
    }
}
