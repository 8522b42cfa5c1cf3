/*
 * Holds the views of the activity_splash layout: a background ImageView, a SplashProgressView and
 * a LottieAnimationView, under a ConstraintLayout root. inflate creates the tree and resolves the
 * three children by id before passing them to the constructor. getRoot returns the root layout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.SplashProgressView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SplashProgressView splashProgressView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SplashProgressView splashProgressView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.splashProgressView = splashProgressView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so the caller must place the
    // returned root itself.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    // The three lookups are cast to the constructor parameter types in order, and none is
    // null-checked. An id missing from the layout therefore reaches the constructor as null.
    return new ActivitySplashBinding((ConstraintLayout) root, root.findViewById(R.id.iv_splash_bg),
        root.findViewById(R.id.mSplashProgressView), root.findViewById(R.id.splash_anim));
  }

}
