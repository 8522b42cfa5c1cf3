// Stands in for Play Billing's Purchase (not served here), with the obfuscated members the app
// reads: a = purchase token, b = original JSON, c = parsed JSON, a() = order id, d() = package name.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes no signature, unlike Play Billing's Purchase(originalJson, signature) constructor.
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.b = originalJson;
        this.c = new JSONObject(originalJson);
        this.a = c.optString("purchaseToken");
    }

    public String a() {
        return c.optString("orderId");
    }

    public String d() {
        return c.optString("packageName");
    }
}
