/*
 * Holds typed references to every view of the side drawer: a background image, two inner
 * ConstraintLayouts, a scroll container and nine rows. Each row has its own container, icon and
 * label. The class has no bind method, so whatever creates it must find each view itself and pass
 * all thirty-six to the constructor. getRoot returns the outermost ConstraintLayout. Because the
 * fields are final, a view that is replaced after construction is not seen through this object.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Drawer binding: the side panel with the promo and settings rows. MainActivity builds it view by view.
 */
public final class LayoutDrawerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDrawerBg;

    /**
     * This layout is separate from both rootView and layoutDrawer. The three can be moved or
     * styled on their own.
     */
    @NonNull
    public final ConstraintLayout llLeft;

    @NonNull
    public final ConstraintLayout layoutDrawer;

    /**
     * Only this ad icon is a ShapeableImageView. Code that shapes or strokes it can use that API
     * here, while the other row icons are plain ImageViews.
     */
    @NonNull
    public final ShapeableImageView mIvAd;

    @NonNull
    public final ImageView mIvDisplaySettings;

    @NonNull
    public final ImageView mIvLiveWallpaper;

    @NonNull
    public final ImageView mIvMoreOurApps;

    @NonNull
    public final ImageView mIvPrivacyPolicy;

    @NonNull
    public final ImageView mIvRateUs;

    @NonNull
    public final ImageView mIvRemoveAds;

    @NonNull
    public final ImageView mIvSantaAd;

    @NonNull
    public final ImageView mIvShare;

    @NonNull
    public final ImageView mIvVbAd;

    /**
     * Each row has its own LinearLayout container, such as mLlShare with mIvShare and mTvShare, so
     * a row can be hidden or made clickable as a whole rather than icon by icon.
     */
    @NonNull
    public final LinearLayout mLlAd;

    @NonNull
    public final LinearLayout mLlDisplaySettings;

    @NonNull
    public final LinearLayout mLlLiveWallpaper;

    @NonNull
    public final LinearLayout mLlMoreOurApps;

    @NonNull
    public final LinearLayout mLlPrivacyPolicy;

    @NonNull
    public final LinearLayout mLlRateUs;

    @NonNull
    public final LinearLayout mLlRemoveAds;

    @NonNull
    public final LinearLayout mLlSantaAd;

    @NonNull
    public final LinearLayout mLlShare;

    @NonNull
    public final LinearLayout mLlVbAd;

    /**
     * The rows are held as individual fields and are not reached through this NestedScrollView, so
     * scrolling does not affect the references.
     */
    @NonNull
    public final NestedScrollView mScrollView;

    /**
     * The label fields follow the same row order as the icons and containers: Ad, DisplaySettings,
     * LiveWallpaper, MoreOurApps, PrivacyPolicy, RateUs, RemoveAds, SantaAd, Share and VbAd.
     */
    @NonNull
    public final TextView mTvAd;

    @NonNull
    public final TextView mTvDisplaySettings;

    @NonNull
    public final TextView mTvLiveWallpaper;

    @NonNull
    public final TextView mTvMoreOurApps;

    @NonNull
    public final TextView mTvPrivacyPolicy;

    @NonNull
    public final TextView mTvRateUs;

    @NonNull
    public final TextView mTvRemoveAds;

    @NonNull
    public final TextView mTvSantaAd;

    @NonNull
    public final TextView mTvShare;

    @NonNull
    public final TextView mTvVbAd;

    /**
     * A Space at the top that carries no content. Its size only affects the layout.
     */
    @NonNull
    public final Space spaceTop;

    /**
     * There are thirty-six parameters, grouped by type: ten ImageViews, ten LinearLayouts and ten
     * TextViews come in long runs of one type. Passing two rows in the wrong order therefore
     * compiles and silently wires, for example, the Share icon to the RateUs field. Keep the call
     * site in this exact order.
     */
    public LayoutDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDrawerBg,
            @NonNull ConstraintLayout llLeft,
            @NonNull ConstraintLayout layoutDrawer,
            @NonNull ShapeableImageView mIvAd,
            @NonNull ImageView mIvDisplaySettings,
            @NonNull ImageView mIvLiveWallpaper,
            @NonNull ImageView mIvMoreOurApps,
            @NonNull ImageView mIvPrivacyPolicy,
            @NonNull ImageView mIvRateUs,
            @NonNull ImageView mIvRemoveAds,
            @NonNull ImageView mIvSantaAd,
            @NonNull ImageView mIvShare,
            @NonNull ImageView mIvVbAd,
            @NonNull LinearLayout mLlAd,
            @NonNull LinearLayout mLlDisplaySettings,
            @NonNull LinearLayout mLlLiveWallpaper,
            @NonNull LinearLayout mLlMoreOurApps,
            @NonNull LinearLayout mLlPrivacyPolicy,
            @NonNull LinearLayout mLlRateUs,
            @NonNull LinearLayout mLlRemoveAds,
            @NonNull LinearLayout mLlSantaAd,
            @NonNull LinearLayout mLlShare,
            @NonNull LinearLayout mLlVbAd,
            @NonNull NestedScrollView mScrollView,
            @NonNull TextView mTvAd,
            @NonNull TextView mTvDisplaySettings,
            @NonNull TextView mTvLiveWallpaper,
            @NonNull TextView mTvMoreOurApps,
            @NonNull TextView mTvPrivacyPolicy,
            @NonNull TextView mTvRateUs,
            @NonNull TextView mTvRemoveAds,
            @NonNull TextView mTvSantaAd,
            @NonNull TextView mTvShare,
            @NonNull TextView mTvVbAd,
            @NonNull Space spaceTop) {
        // Every field is assigned once, in declaration order. Nothing is checked for null despite
        // the annotations.
        this.rootView = rootView;
        this.ivDrawerBg = ivDrawerBg;
        this.llLeft = llLeft;
        this.layoutDrawer = layoutDrawer;
        this.mIvAd = mIvAd;
        this.mIvDisplaySettings = mIvDisplaySettings;
        this.mIvLiveWallpaper = mIvLiveWallpaper;
        this.mIvMoreOurApps = mIvMoreOurApps;
        this.mIvPrivacyPolicy = mIvPrivacyPolicy;
        this.mIvRateUs = mIvRateUs;
        this.mIvRemoveAds = mIvRemoveAds;
        this.mIvSantaAd = mIvSantaAd;
        this.mIvShare = mIvShare;
        this.mIvVbAd = mIvVbAd;
        this.mLlAd = mLlAd;
        this.mLlDisplaySettings = mLlDisplaySettings;
        this.mLlLiveWallpaper = mLlLiveWallpaper;
        this.mLlMoreOurApps = mLlMoreOurApps;
        this.mLlPrivacyPolicy = mLlPrivacyPolicy;
        this.mLlRateUs = mLlRateUs;
        this.mLlRemoveAds = mLlRemoveAds;
        this.mLlSantaAd = mLlSantaAd;
        this.mLlShare = mLlShare;
        this.mLlVbAd = mLlVbAd;
        this.mScrollView = mScrollView;
        this.mTvAd = mTvAd;
        this.mTvDisplaySettings = mTvDisplaySettings;
        this.mTvLiveWallpaper = mTvLiveWallpaper;
        this.mTvMoreOurApps = mTvMoreOurApps;
        this.mTvPrivacyPolicy = mTvPrivacyPolicy;
        this.mTvRateUs = mTvRateUs;
        this.mTvRemoveAds = mTvRemoveAds;
        this.mTvSantaAd = mTvSantaAd;
        this.mTvShare = mTvShare;
        this.mTvVbAd = mTvVbAd;
        this.spaceTop = spaceTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
