package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.RadiusImageView;

public final class ItemExclusiveWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView imageViewFirst;
   @NonNull
   public final RadiusImageView radiusImage;
   @NonNull
   public final ImageView imageViewSecond;

   /**
    * All arguments are kept, in the order imageViewFirst, radiusImage, imageViewSecond. The first
    * and last share a type, so swapping them would still compile.
    */
   public ItemExclusiveWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageViewFirst,
      @NonNull RadiusImageView radiusImage,
      @NonNull ImageView imageViewSecond) {
      this.rootLayout = rootLayout;
      this.imageViewFirst = imageViewFirst;
      this.radiusImage = radiusImage;
      this.imageViewSecond = imageViewSecond;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
