/*
 * Holds a ConstraintLayout root and two ImageView references handed in through the constructor. It
 * has no bind or inflate of its own, so the caller must find the views itself and pass them from
 * the same inflated layout; getRoot returns the root given here.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFloatingPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSwitchDisplay;

    @NonNull
    public final ImageView imageView;

    public LayoutFloatingPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFloating, @NonNull ImageView ivSwitchDisplay, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.ivSwitchDisplay = ivSwitchDisplay;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
