package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.ColorCircleView;

public final class ItemCustomizeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ColorCircleView colorCircle;
   @NonNull
   public final ImageView imageViewFirst;
   @NonNull
   public final ImageView imageViewSecond;

   /**
    * The cl argument is not stored. colorCircle and the two image views are kept, and getRoot
    * returns the rootLayout given first, not cl.
    */
   public ItemCustomizeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl,
      @NonNull ColorCircleView colorCircle,
      @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond) {
      this.rootLayout = rootLayout;
      this.colorCircle = colorCircle;
      this.imageViewFirst = imageViewFirst;
      this.imageViewSecond = imageViewSecond;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
