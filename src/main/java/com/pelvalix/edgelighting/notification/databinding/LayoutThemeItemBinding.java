/*
 * Creates a theme list item. inflate loads layout_theme_item, optionally adds it to a parent, and
 * wraps the ConstraintLayout root together with an EdgeLightShapeView, a selection ImageView, a
 * RadiusImageView background and a TextView label. inflate is the only factory shown, and the
 * constructor stores the views it is given as final fields.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pelvalix.edgelighting.notification.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.EdgeLightShapeView;
import com.pelvalix.edgelighting.notification.view.RadiusImageView;

public final class LayoutThemeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView mIvThemeBg;

    @NonNull
    public final EdgeLightShapeView mEdgeLightingShapeView;

    @NonNull
    public final ImageView mIvSelected;

    @NonNull
    public final TextView mTvCustom;

    /**
     * The arguments run shape view, selected image, background image, label, which is not the
     * field order. inflate passes them in this argument order.
     */
    public LayoutThemeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull EdgeLightShapeView mEdgeLightingShapeView, @NonNull ImageView mIvSelected,
            @NonNull RadiusImageView mIvThemeBg, @NonNull TextView mTvCustom) {
        this.rootView = rootView;
        this.mIvThemeBg = mIvThemeBg;
        this.mEdgeLightingShapeView = mEdgeLightingShapeView;
        this.mIvSelected = mIvSelected;
        this.mTvCustom = mTvCustom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThemeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root itself; a non-null parent still
        // supplies its layout params. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.layout_theme_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById result's type is inferred from the matching constructor parameter. A
        // view of the wrong type under one of these ids therefore throws ClassCastException at
        // this call.
        return new LayoutThemeItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.mEdgeLightingShapeView), root.findViewById(R.id.mIvSelected),
                root.findViewById(R.id.mIvThemeBg), root.findViewById(R.id.mTvCustom));
    }
}
