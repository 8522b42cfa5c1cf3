/*
 * Copies fields of a Play Billing Purchase into a mutable record through the shared Factory
 * instance; fromPurchase builds a fresh record on each call, storing the caller's tag argument in
 * sku and a decoded string in tag.
 */
package com.pelvalix.edgelighting.notification;

import app.strings.decoding.StringDecoder;
import com.android.billingclient.api.Purchase;

public final class PurchaseRecord {

    public String tag;

    public String sku;

    public String orderId;

    public String packageName;
    public long purchaseTime;
    public String originalJson;

    public String purchaseToken;

    static {
        // Decoded value is not used.
        StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{});
    }

    public static final Factory Factory = new Factory();

    public static final class Factory {
        public final PurchaseRecord fromPurchase(final Purchase purchase, final String tag) {
            PurchaseRecord record = new PurchaseRecord();
            record.tag = StringDecoder.CIPHER.decrypt(new byte[]{},
                    new byte[]{});
            // The tag parameter goes into sku, not into the tag field.
            record.sku = tag;
            record.orderId = purchase.a();
            record.packageName = purchase.d();
            // optLong yields 0 when purchaseTime is absent or not numeric.
            record.purchaseTime = purchase.c.optLong("purchaseTime");
            record.originalJson = purchase.b;
            record.purchaseToken = purchase.a;
            return record;
        }
    }
}
