/*
 * Gives typed access to the images, group, edge-lighting shape view and plain view of a wallpaper
 * item. inflate builds the view tree, optionally adds it to parent, and passes the root plus seven
 * id lookups directly to the constructor, which keeps five of them. Nothing checks for ids absent
 * from the layout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pelvalix.edgelighting.notification.R;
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
   /**
    * Changing this Group's visibility changes every view it references together.
    */
   @NonNull
   public final Group groupSeeMore;
   @NonNull
   public final RadiusImageView ivWallpaper;
   @NonNull
   public final RadiusImageView ivWallpaperBg;
   @NonNull
   public final EdgeLightShapeView mEdgeLightingShapeView;
   @NonNull
   public final View view;

   /**
    * border and textViewVip are accepted but not stored. Only groupSeeMore, the two RadiusImageViews,
    * mEdgeLightingShapeView and view stay reachable. The two RadiusImageView arguments share a type, so their
    * order must be first, then second.
    */
   public ItemWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group groupSeeMore,
      @NonNull ImageView border,
      @NonNull RadiusImageView ivWallpaper,
      @NonNull RadiusImageView ivWallpaperBg,
      @NonNull EdgeLightShapeView mEdgeLightingShapeView,
      @NonNull TextView textViewVip,
      @NonNull View view) {
      this.rootLayout = rootLayout;
      this.groupSeeMore = groupSeeMore;
      this.ivWallpaper = ivWallpaper;
      this.ivWallpaperBg = ivWallpaperBg;
      this.mEdgeLightingShapeView = mEdgeLightingShapeView;
      this.view = view;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise it is used only as a source
      // of layout parameters.
      View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The lookup for iv_border fills the third position and tv_see_more the seventh. Each result
      // is cast to its parameter type at the call, so a found view of another type throws
      // ClassCastException.
      return new ItemWallpaperBinding((ConstraintLayout) root, root.findViewById(R.id.group_see_more),
            root.findViewById(R.id.iv_border), root.findViewById(R.id.iv_wallpaper),
            root.findViewById(R.id.iv_wallpaper_bg), root.findViewById(R.id.mEdgeLightingShapeView),
            root.findViewById(R.id.tv_see_more), root.findViewById(R.id.view_see_more));
   }
}
