/*
 * Holds a ConstraintLayout root and one TextView, firstText, for a dialog layout. Both are set
 * once in the constructor and getRoot returns the root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BatteryLevelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  /**
   * The constructor takes ten arguments, including a Barrier, an ImageView and seven TextViews.
   * Only the root and firstText are stored, so only those two can be reached later.
   */
  public BatteryLevelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
