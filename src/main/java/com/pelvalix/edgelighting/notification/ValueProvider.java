/*
 * Supplier-style interface that returns one untyped value from get.
 */
package com.pelvalix.edgelighting.notification;

public interface ValueProvider {

    Object get();
}
