/*
 * Holds the root and one inner ConstraintLayout of a dialog layout. The constructor also takes a
 * Lottie animation view but stores only the two layouts, and getRoot returns the first argument.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class InterAdDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ConstraintLayout adLayout;

   public InterAdDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout adLayout,
      @NonNull LottieAnimationView lottieAnimationView) {
      this.rootLayout = rootLayout;
      this.adLayout = adLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
