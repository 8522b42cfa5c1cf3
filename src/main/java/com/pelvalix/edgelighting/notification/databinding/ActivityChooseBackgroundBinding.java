package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.BigNativeAdView;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

/**
 * Holds direct references to views of the choose-background screen so callers skip repeated
 * lookups. Every field is final and set once in the constructor.
 */
public final class ActivityChooseBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * layoutTitle is a nested binding, not a view; reach the included layout's view through its
   * getRoot.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final BigNativeAdView bigNativeAdView;

  /**
   * Takes every view of the layout in one call, so argument order must match the declared
   * parameters; only the views stored below stay reachable.
   */
  public ActivityChooseBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull StatusBarFitView statusBarFitView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull BigNativeAdView bigNativeAdView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.bigNativeAdView = bigNativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
