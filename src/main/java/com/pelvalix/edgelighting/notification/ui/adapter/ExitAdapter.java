/*
 * List adapter whose rows inflate item_exit_app into an ItemExitAppBinding wrapped in a
 * BaseListViewHolder. bindItem writes nothing to the row, so every row shows the layout as
 * inflated.
 */
package com.pelvalix.edgelighting.notification.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseListAdapter;
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder;
import com.pelvalix.edgelighting.notification.databinding.ItemExitAppBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ExitAdapter extends BaseListAdapter {
    @Override
    public BaseListViewHolder createItemHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot set to false gives the row the parent's layout params
        // without adding it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exit_app, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires the layout root to be a ConstraintLayout.
        ItemExitAppBinding binding = new ItemExitAppBinding((ConstraintLayout)view);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BaseListViewHolder(binding);
    }

    @Override
    public void bindItem(BaseListViewHolder holder, int position, Object item) {
        ((Number) item).intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
