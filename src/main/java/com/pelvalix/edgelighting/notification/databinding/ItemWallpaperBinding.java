package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.EdgeLightShapeView;
import com.pelvalix.edgelighting.notification.view.RadiusImageView;

public final class ItemWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final Group group;
   @NonNull
   public final RadiusImageView radiusImageFirst;
   @NonNull
   public final RadiusImageView radiusImageSecond;
   @NonNull
   public final EdgeLightShapeView shapeView;
   @NonNull
   public final View view;

   /**
    * border and textViewVip are accepted but not stored. Only group, the two RadiusImageViews,
    * shapeView and view stay reachable. The two RadiusImageView arguments share a type, so their
    * order must be first, then second.
    */
   public ItemWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group group,
      @NonNull ImageView border,
      @NonNull RadiusImageView radiusImageFirst,
      @NonNull RadiusImageView radiusImageSecond,
      @NonNull EdgeLightShapeView shapeView,
      @NonNull TextView textViewVip,
      @NonNull View view) {
      this.rootLayout = rootLayout;
      this.group = group;
      this.radiusImageFirst = radiusImageFirst;
      this.radiusImageSecond = radiusImageSecond;
      this.shapeView = shapeView;
      this.view = view;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
