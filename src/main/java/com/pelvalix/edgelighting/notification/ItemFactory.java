/*
 * Creates a new inner ItemStore.Item for each position; store.super binds the inherited inner
 * accessor to the same store.
 */
package com.pelvalix.edgelighting.notification;

public class ItemFactory extends ItemStore.ItemAccessor {
    public final ItemStore store;

    public ItemFactory(ItemStore store) {
        store.super(null);
        this.store = store;
    }

    @Override
    public Object createItem(int position) {
        return this.store.new Item(position);
    }
}
