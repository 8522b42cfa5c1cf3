/*
 * Gives typed, final references to each view of the large promo card: a picture, a background, a
 * rounded image, an icon, a headline, a body and a download label. The constructor stores views
 * that have already been found. getRoot returns the outer ConstraintLayout. Nothing here looks
 * views up or checks them, so the caller must pass non-null views in the parameter order shown.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.RadiusImageView;

/** Big promo card (layout_big_native_ad): background, picture, icon, headline, body, download. */
public final class LayoutBigNativeAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivAdBg;
    @NonNull
    public final RadiusImageView ivAdImage;
    @NonNull
    public final ImageView ivIcon;
    /**
     * This is a second ConstraintLayout, separate from rootView, so it can be shown, hidden or
     * restyled without touching the root.
     */
    @NonNull
    public final ConstraintLayout clBigNativeAd;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvHeadline;

    /**
     * Three parameters in a row are ImageViews, so swapping two of them still compiles and binds
     * the wrong view.
     */
    public LayoutBigNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView ivAdBg, @NonNull RadiusImageView ivAdImage, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout clBigNativeAd, @NonNull TextView tvBody,
            @NonNull TextView tvDownload, @NonNull TextView tvHeadline) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivAdBg = ivAdBg;
        this.ivAdImage = ivAdImage;
        this.ivIcon = ivIcon;
        this.clBigNativeAd = clBigNativeAd;
        this.tvBody = tvBody;
        this.tvDownload = tvDownload;
        this.tvHeadline = tvHeadline;
    }

    /**
     * Returns the same instance that the constructor received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
