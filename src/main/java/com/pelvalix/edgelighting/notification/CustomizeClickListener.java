/*
 * Click handler bound to one cell of a CustomizeAdapter: each click forwards the fixed row and
 * column given at construction to the adapter's onItemClickListener, if one is set.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.pelvalix.edgelighting.notification.ui.adapter.CustomizeAdapter;

public final class CustomizeClickListener implements View.OnClickListener {

    public final CustomizeAdapter adapter;
    public final int row;
    public final int column;


    public CustomizeClickListener(CustomizeAdapter adapter, int row, int column) {
        this.adapter = adapter;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void onClick(View view) {
        CustomizeAdapter adapter = this.adapter;
        int row = this.row;
        int column = this.column;
        // Throws if the adapter captured at construction was null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The callback is read at click time, so one assigned after this listener was created
        // still gets clicks; while it is null the click is dropped.
        Function2<? super Integer, ? super Integer, Unit> listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(row, column);
        }
    }
}
