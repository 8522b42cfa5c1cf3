/*
 * Holds a ConstraintLayout root and two TextViews, firstText and secondText, set once by the
 * constructor. getRoot returns the root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogSubscribeExpiredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Of the four TextView arguments, only the first two are stored. The ImageView and Space
   * arguments fill their positions without becoming fields.
   */
  public DialogSubscribeExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Space space, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
