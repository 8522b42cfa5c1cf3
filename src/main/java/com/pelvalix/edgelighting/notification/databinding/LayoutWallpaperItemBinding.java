/*
 * Wraps a wallpaper item layout. bind passes the results of eight id lookups, in a fixed order,
 * straight into the constructor. The constructor stores the image views, the edge-light shape
 * view, the rounded preview views and the spacer alongside the root cast to ConstraintLayout.
 * Argument position alone links each id to its field.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import com.pelvalix.edgelighting.notification.R;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.EdgeLightShapeView;
import com.pelvalix.edgelighting.notification.view.RadiusImageView;

public final class LayoutWallpaperItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView wallpaperImage;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final EdgeLightShapeView shapeView;

    @NonNull
    public final RadiusImageView previewImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RadiusImageView selectedPreview;

    @NonNull
    public final Space spacer;

    /**
     * Argument order is the only link from ids to fields, and bind depends on it. Two adjacent
     * ImageViews, two RadiusImageViews and two Spaces could each be swapped without a compile
     * error.
     */
    public LayoutWallpaperItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView wallpaperImage, @NonNull ImageView overlayImage,
            @NonNull EdgeLightShapeView shapeView, @NonNull RadiusImageView previewImage,
            @NonNull ImageView iconImage, @NonNull RadiusImageView selectedPreview,
            @NonNull Space spacer, @NonNull Space space) {
        this.rootView = rootView;
        this.wallpaperImage = wallpaperImage;
        this.overlayImage = overlayImage;
        this.shapeView = shapeView;
        this.previewImage = previewImage;
        this.iconImage = iconImage;
        this.selectedPreview = selectedPreview;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWallpaperItemBinding bind(@NonNull View root) {
        // Each findViewById result's type is inferred from its constructor parameter, so a view of
        // the wrong type throws ClassCastException here. Ids map by position: iv_wallpaper to
        // wallpaperImage, iv_wallpaper_overlay to overlayImage, mEdgeLightingShapeView to
        // shapeView, iv_wallpaper_preview to previewImage, iv_wallpaper_icon to iconImage,
        // iv_wallpaper_selected to selectedPreview, space to spacer, and space_bottom to the last
        // argument.
        return new LayoutWallpaperItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.iv_wallpaper), root.findViewById(R.id.iv_wallpaper_overlay),
                root.findViewById(R.id.mEdgeLightingShapeView), root.findViewById(R.id.iv_wallpaper_preview),
                root.findViewById(R.id.iv_wallpaper_icon), root.findViewById(R.id.iv_wallpaper_selected),
                root.findViewById(R.id.space), root.findViewById(R.id.space_bottom));
    }
}
