package com.pelvalix.edgelighting.notification.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.hi2;

public class BaseListViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    /**
     * Keeps the binding; the adapter sets click listeners on its root.
     */
    public BaseListViewHolder(ViewBinding binding) {
        hi2.f(binding, "binding");
        super(binding.getRoot());
        this.binding = binding;
    }
}
