/*
 * Forwards the queried product list to an observer.
 */
package com.pelvalix.edgelighting.notification;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Passes the queried subscription products to the screen's observer.
 */
public final class ProductDetailsCallback {
    public final Observer observer;

    public ProductDetailsCallback(Observer observer) {
        this.observer = observer;
    }

    public void onProductDetails(List<SubscriptionProduct> products) {
        // The Observer is raw, so the list passes through without a type check.
        observer.onChanged(products);
    }
}
