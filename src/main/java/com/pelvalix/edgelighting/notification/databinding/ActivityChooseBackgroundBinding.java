/*
 * Holds typed references to the views of the activity_choose_background layout, so callers reach
 * them without repeated findViewById calls. inflate builds the view tree from that layout, looks
 * each view up by id once, and passes the results to the constructor. The constructor stores them
 * in final fields that never change after that. getRoot returns the top ConstraintLayout, and the
 * nested title area is reached through its own LayoutTitleBinding.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.BigNativeAdView;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

public final class ActivityChooseBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RecyclerView mRvExclusiveWallpaperList;

  @NonNull
  public final View mViewColorBg;

  @NonNull
  public final View mViewCurrentWallpaperBg;

  @NonNull
  public final View mViewGalleryBg;

  @NonNull
  public final BigNativeAdView bigNativeAdView;

  /**
   * The constructor only assigns fields from its arguments; it does no lookup or layout work
   * itself. Several arguments share a type (three ImageViews, two TextViews, three plain Views),
   * so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout llAd, @NonNull RecyclerView mRvExclusiveWallpaperList,
      @NonNull View mViewColorBg, @NonNull View mViewCurrentWallpaperBg, @NonNull View mViewGalleryBg,
      @NonNull StatusBarFitView statusBarFitView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull BigNativeAdView bigNativeAdView) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.layoutTitle = layoutTitle;
    this.llAd = llAd;
    this.mRvExclusiveWallpaperList = mRvExclusiveWallpaperList;
    this.mViewColorBg = mViewColorBg;
    this.mViewCurrentWallpaperBg = mViewCurrentWallpaperBg;
    this.mViewGalleryBg = mViewGalleryBg;
    this.bigNativeAdView = bigNativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root detached, so the
    // root's layout_ attributes are not turned into LayoutParams until some container adds it.
    View root = inflater.inflate(R.layout.activity_choose_background, null, false);
    // Each findViewById result is cast to the constructor parameter type at that position, so a
    // view of another class throws ClassCastException. The argument order must follow the
    // constructor's parameter list exactly. No null checks are made here; the constructor receives
    // whatever each lookup returns.
    return new ActivityChooseBackgroundBinding((ConstraintLayout) root, root.findViewById(R.id.cl_ad),
        root.findViewById(R.id.iv_color_bg), root.findViewById(R.id.iv_current_wallpaper),
        root.findViewById(R.id.iv_gallery), LayoutTitleBinding.bind(root.findViewById(R.id.layout_title)),
        root.findViewById(R.id.cl_content), root.findViewById(R.id.ll_ad),
        root.findViewById(R.id.mRvExclusiveWallpaperList), root.findViewById(R.id.mViewColorBg),
        root.findViewById(R.id.mViewCurrentWallpaperBg), root.findViewById(R.id.mViewGalleryBg),
        root.findViewById(R.id.status_bar), root.findViewById(R.id.tv_background),
        root.findViewById(R.id.tv_exclusive_wallpaper), root.findViewById(R.id.mBigNativeAdView));
  }
}
