/*
 * Click handler for one row of the app selection list. It flips the selected state of the row's
 * selector ImageView, then reports the row's position and AppFilterItem to the adapter's click
 * listener if one is set. The position is captured when this listener is created, not looked up at
 * click time.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;
import android.widget.ImageView;

import com.pelvalix.edgelighting.notification.databinding.LayoutSelectAppItemBinding;
import com.pelvalix.edgelighting.notification.ui.adapter.SelectAppAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAppClickListener implements View.OnClickListener {
    public final LayoutSelectAppItemBinding binding;
    public final SelectAppAdapter adapter;
    public final int position;
    public final AppFilterItem item;

    @Override
    public final void onClick(View view) {
        LayoutSelectAppItemBinding binding = this.binding;
        SelectAppAdapter adapter = this.adapter;
        int position = this.position;
        AppFilterItem item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        ImageView imageView = binding.selector;
        // The toggle happens before the callback, so the callback sees the view's new selected
        // state.
        imageView.setSelected(!imageView.isSelected());
        // The listener is fetched from the adapter on every click, so setting or clearing it later
        // still takes effect.
        Function2 function2 = adapter.getClickListener();
        if (function2 != null) {
            function2.invoke(Integer.valueOf(position), item);
        }
    }

    public SelectAppClickListener(LayoutSelectAppItemBinding layoutSelectAppItemBinding, SelectAppAdapter selectAppAdapter, int i, AppFilterItem appFilterItem) {
        this.binding = layoutSelectAppItemBinding;
        this.adapter = selectAppAdapter;
        this.position = i;
        this.item = appFilterItem;
    }
}
