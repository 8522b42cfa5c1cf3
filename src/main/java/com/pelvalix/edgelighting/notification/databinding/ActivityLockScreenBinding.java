/*
 * Keeps final references to a ConstraintLayout root and eight views inside it: a Group, an inner
 * ConstraintLayout, a SlideLockView, three ImageViews and two TextViews. Each reference is set
 * once by the constructor, which looks nothing up, so the caller must pass views already found in
 * an inflated tree. getRoot returns the outer layout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.SlideLockView;

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SlideLockView slideLockView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Arguments map one-to-one onto the fields of the same name. Since firstImage, secondImage and
   * thirdImage share a type, as do firstText and secondText, a swapped pair compiles and silently
   * binds the wrong view.
   */
  public ActivityLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ConstraintLayout constraintLayout, @NonNull SlideLockView slideLockView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.group = group;
    this.constraintLayout = constraintLayout;
    this.slideLockView = slideLockView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
