package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.EdgeLightShapeView;
import com.pelvalix.edgelighting.notification.view.RadiusImageView;

/**
 * Theme item binding holding an edge light shape, a theme image, a rounded preview and a label.
 */
public final class LayoutThemeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView previewImage;

    @NonNull
    public final EdgeLightShapeView shapeView;

    @NonNull
    public final ImageView themeImage;

    @NonNull
    public final TextView themeLabel;

    /**
     * The argument order is shape, image, preview, label. This differs from the field order, so
     * views passed by position must follow it.
     */
    public LayoutThemeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull EdgeLightShapeView shapeView, @NonNull ImageView themeImage,
            @NonNull RadiusImageView previewImage, @NonNull TextView themeLabel) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.shapeView = shapeView;
        this.themeImage = themeImage;
        this.themeLabel = themeLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
