/*
 * Click listener made for one bound row; it forwards that row's position and item to the adapter's
 * listener.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.base.BaseListAdapter;

import kotlin.jvm.functions.Function2;

/** Row click of a BaseListAdapter: hands the bound position and item to its itemClickListener. */
public final class ItemClickListener<T> implements View.OnClickListener {
    private final BaseListAdapter<T> adapter;
    private final int position;
    /**
     * Position and item are fixed when the listener is made, so they describe the row as it was
     * bound.
     */
    private final T item;

    public ItemClickListener(BaseListAdapter<T> adapter, int position, T item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, so one set after binding still gets the
        // click; when it is null the click is dropped.
        Function2<? super Integer, ? super T, ?> listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(position, item);
        }
    }
}
