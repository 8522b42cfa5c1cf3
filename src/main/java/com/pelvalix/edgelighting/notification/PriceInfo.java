/*
 * Immutable price of one subscription phase. Example: priceMicros 1990000 is 1.99 in currencyCode.
 */
package com.pelvalix.edgelighting.notification;

/**
 * One pricing phase of a subscription offer; priceMicros are millionths of the currency unit.
 */
public final class PriceInfo {
    public final String currencyCode;
    public final long priceMicros;
    public final String productId;
    public final String offerToken;

    /**
     * The values are not checked; offerToken is stored as given.
     */
    public PriceInfo(String currencyCode, long priceMicros, String productId, String offerToken) {
        this.currencyCode = currencyCode;
        this.priceMicros = priceMicros;
        this.productId = productId;
        this.offerToken = offerToken;
    }
}
