package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.ui.adapter.CustomizeAdapter;

public final class CustomizeClickListener implements View.OnClickListener {

    public final CustomizeAdapter adapter;
    public final int row;
    public final int column;


    /**
     * Row and column are fixed when the listener is created, so a click reports that bound
     * position.
     */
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
        Checks.checkParameter(adapter, "this$0");
        TwoArgFunction listener = adapter.onItemClickListener;
        // With no listener set, clicks are ignored.
        if (listener != null) {
            listener.invoke(row, column);
        }
    }
}
