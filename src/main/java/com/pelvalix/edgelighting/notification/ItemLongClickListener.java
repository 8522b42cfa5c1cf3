/*
 * Long-click listener made for one bound row. It forwards the row's item view, position and item
 * to the adapter's long-click listener, and reports whether the event was consumed.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.base.BaseListAdapter;
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder;

import kotlin.jvm.functions.Function3;

/**
 * Row long click of a BaseListAdapter: hands the row's view, the bound position and item to its
 * itemLongClickListener; consumed only when a listener is set.
 */
public final class ItemLongClickListener<T> implements View.OnLongClickListener {
    private final BaseListAdapter<T> adapter;
    /**
     * The holder is kept so that the row's itemView is passed on, even when the long click lands
     * on a child view.
     */
    private final BaseListViewHolder holder;
    private final int position;
    private final T item;

    public ItemLongClickListener(BaseListAdapter<T> adapter, BaseListViewHolder holder, int position, T item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // The adapter's listener is read at long-click time, so one set after binding still
        // applies.
        Function3<? super View, ? super Integer, ? super T, ?> listener = adapter.itemLongClickListener;
        if (listener == null) {
            // Returning false leaves the long press unconsumed, so the system goes on with its
            // default handling.
            return false;
        }
        listener.invoke(holder.itemView, position, item);
        return true;
    }
}
