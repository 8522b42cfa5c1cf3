/*
 * Writes and reads lists of value items under a key, with one shared default implementation.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

public interface ValueStore {
    ValueStore DEFAULT = new DefaultValueStore();

    void write(StoreKey storeKey0, List<ValueItem> valueItems);

    List<ValueItem> read(StoreKey storeKey0);
}
