// Stands in for Play Billing's BillingClient (not served here). There is no store: every billing
// flow answers BILLING_UNAVAILABLE, and the owned purchases are only those a test adds itself.
// Product prices are likewise only those the stand-in is given (priceMicros by product id).
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    public static final List<Purchase> purchases = new ArrayList<>();
    public static final Map<String, Long> priceMicros = new LinkedHashMap<>();
    public static String currencyCode = "USD";

    private BillingClient() {
    }

    public static int launchBillingFlow(Activity activity, String productId, String offerToken) {
        // Always BILLING_UNAVAILABLE in this stub, unlike Play Billing, whose client launches the
        // store's purchase flow and returns a BillingResult.
        return BILLING_UNAVAILABLE;
    }

    public static List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }
}
