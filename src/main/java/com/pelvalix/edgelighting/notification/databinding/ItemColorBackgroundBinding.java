package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A root ConstraintLayout with two image views, all stored as passed. The two ImageView arguments
 * share a type, so their order decides first and second.
 */
public final class ItemColorBackgroundBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView imageViewFirst;
   @NonNull
   public final ImageView imageViewSecond;

   public ItemColorBackgroundBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond) {
      this.rootLayout = rootLayout;
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
