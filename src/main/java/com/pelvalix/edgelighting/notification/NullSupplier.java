/*
 * Shared singleton ValueSupplier whose get returns null every time.
 */
package com.pelvalix.edgelighting.notification;

public final class NullSupplier implements ValueSupplier {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        int ignored = SupplierConstants.DEFAULT;
        return null;
    }
}
