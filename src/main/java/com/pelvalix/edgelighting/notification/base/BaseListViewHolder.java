/*
 * Wraps a ViewBinding in a RecyclerView holder whose item view is the binding's root, keeping the
 * binding so adapters reach its views.
 */
package com.pelvalix.edgelighting.notification.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public class BaseListViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public BaseListViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
