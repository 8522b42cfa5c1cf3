/*
 * Iterator over an IndexedList that returns each item by calling IndexedList.elementAt on its
 * owning list.
 */
package com.pelvalix.edgelighting.notification;

public class IndexedItemProvider
extends IndexedList.IndexedIterator {
    public final IndexedList provider;

    public IndexedItemProvider(IndexedList provider) {
        // The qualified super call binds this inner iterator to the given list instance.
        provider.super(null);
        this.provider = provider;
    }

    @Override
    public Object get(int index) {
        return IndexedList.elementAt(this.provider, index);
    }
}
