/*
 * Wraps the rating dialog's views under a ConstraintLayout root: a Lottie animation view, a close
 * image and a rating bar. Callers read these fields to wire up clicks and ratings, and getRoot
 * supplies the view to show.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class RatingStarDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icLike;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Of the eight required views, only four are stored. imageView, contentLayout, spaceTitleButton
   * and txtLater are taken in but dropped, so they are not reachable through this binding.
   */
  public RatingStarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView icLike, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imgClose, @NonNull RatingBar ratingBar, @NonNull Space spaceTitleButton,
      @NonNull TextView txtLater) {
    this.rootView = rootView;
    this.icLike = icLike;
    this.imgClose = imgClose;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
