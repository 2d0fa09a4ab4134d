/*
 * Stand-in for the Google Play billing service (com.android.billingclient), which is not served
 * on Maven Central. No store is reached: every purchase is answered unpaid, unless a test itself
 * called setPurchasedForTest(productId) for that product. Nothing else can make a product paid.
 */
package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

public class BillingClient {
    private static final Set<String> purchasedForTest = new HashSet<>();

    /**
     * Asks to buy the product and answers whether it is paid.
     *
     * @param productType "inapp" for a one-time product, "subs" for a subscription
     */
    public boolean launchPurchase(String productId, String productType) {
        synchronized (purchasedForTest) {
            return purchasedForTest.contains(productId);
        }
    }

    /**
     * For tests only: from now on the product is answered paid.
     */
    public static void setPurchasedForTest(String productId) {
        synchronized (purchasedForTest) {
            purchasedForTest.add(productId);
        }
    }

    /**
     * For tests only: every product is answered unpaid again.
     */
    public static void clearPurchasesForTest() {
        synchronized (purchasedForTest) {
            purchasedForTest.clear();
        }
    }
}
