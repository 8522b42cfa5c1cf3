/*
 * Binds a dialog built from an inner ConstraintLayout, an ImageView, a NativeAdView, a
 * NestedScrollView holding content, a RecyclerView and two TextViews. These are kept as final
 * fields set once by the constructor, and getRoot returns the outer ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.NativeAdView;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The NestedScrollView and RecyclerView are separate fields. Any scroll coordination between
   * them is left to the RecyclerView's own settings, not to this binding.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Fourteen arguments are accepted, but only eight become fields. From the five TextViews, only
   * thirdText and fourthText are kept, so the position of each TextView argument decides which two
   * are reachable.
   */
  public DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull NativeAdView nativeAdView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarFitView statusBarFitView,
      @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.nativeAdView = nativeAdView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
