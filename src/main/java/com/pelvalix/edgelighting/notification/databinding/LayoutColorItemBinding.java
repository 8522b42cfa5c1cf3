package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a color item: a label, an icon and a swatch typed as a plain View. There is no bind
 * method, so callers pass these views to the constructor.
 */
public final class LayoutColorItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View swatchView;

    public LayoutColorItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelView, @NonNull ImageView iconView, @NonNull View swatchView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.swatchView = swatchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
