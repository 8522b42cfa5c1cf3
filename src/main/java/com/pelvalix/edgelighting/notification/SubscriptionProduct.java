/*
 * Pairs a product id with its offer pricing map; the fields are final, but the map and its lists
 * are stored as passed, not copied.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;
import java.util.Map;

/**
 * A subscription product with its offers' prices (offer id to its pricing phases).
 */
public final class SubscriptionProduct {
    public final String productId;
    public final Map<String, List<PriceInfo>> pricing;

    public SubscriptionProduct(String productId, Map<String, List<PriceInfo>> pricing) {
        this.productId = productId;
        this.pricing = pricing;
    }
}
