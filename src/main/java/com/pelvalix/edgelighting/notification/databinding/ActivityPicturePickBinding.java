/*
 * Binds a ConstraintLayout screen built around a PhotoView and two TextViews, kept as final
 * fields. They are set once by the constructor from views the caller supplies, and getRoot returns
 * the root layout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.PhotoView;

public final class ActivityPicturePickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Only the root, the PhotoView, firstText and secondText become fields. The other arguments must
   * still be passed, in the order declared, for the call to compile.
   */
  public ActivityPicturePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull PhotoView photoView, @NonNull Space space,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
