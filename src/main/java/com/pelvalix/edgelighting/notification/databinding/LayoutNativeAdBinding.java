/*
 * Holds typed references to the small native ad card. The root frame contains a Google Mobile Ads
 * NativeAdView, which holds an icon inside a card, a headline, body text, a rating bar with its
 * number, and a download label. The constructor only stores views that have already been found,
 * and getRoot returns the outer FrameLayout. Filling the ad and registering its views with the
 * NativeAdView happens outside this class.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Small native ad card (layout_native_ad): icon, headline, body, rating and download button inside
 * the ad view; the root frame is also the ad container.
 */
public final class LayoutNativeAdBinding implements ViewBinding {
    /**
     * This root FrameLayout is the container that getRoot exposes and that a caller attaches to a
     * parent.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CardView cvIcon;
    /**
     * A second FrameLayout, distinct from rootView, that can hold content of its own beside the
     * NativeAdView.
     */
    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final ImageView ivNativeAd;
    @NonNull
    public final ImageView mIvIcon;
    /**
     * This view is the NativeAdView of the Google Mobile Ads SDK, and the asset views below are
     * only plain fields here. Linking them to this view is left to the caller.
     */
    @NonNull
    public final NativeAdView mMainAdView;
    @NonNull
    public final AppCompatRatingBar mRatingBar;
    @NonNull
    public final TextView mTvBodyFirst;
    @NonNull
    public final TextView mTvDownload;
    @NonNull
    public final TextView mTvHeadLine;
    @NonNull
    public final TextView mTvRatingNum;

    /**
     * Four TextView parameters come last, in the order body, download, headline and rating number.
     * Reordering them at the call site compiles but puts text in the wrong view.
     */
    public LayoutNativeAdBinding(@NonNull FrameLayout rootView, @NonNull CardView cvIcon,
            @NonNull FrameLayout flNativeAd, @NonNull ImageView ivNativeAd, @NonNull ImageView mIvIcon,
            @NonNull NativeAdView mMainAdView, @NonNull AppCompatRatingBar mRatingBar,
            @NonNull TextView mTvBodyFirst, @NonNull TextView mTvDownload, @NonNull TextView mTvHeadLine,
            @NonNull TextView mTvRatingNum) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.flNativeAd = flNativeAd;
        this.ivNativeAd = ivNativeAd;
        this.mIvIcon = mIvIcon;
        this.mMainAdView = mMainAdView;
        this.mRatingBar = mRatingBar;
        this.mTvBodyFirst = mTvBodyFirst;
        this.mTvDownload = mTvDownload;
        this.mTvHeadLine = mTvHeadLine;
        this.mTvRatingNum = mTvRatingNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
