/*
 * Gives typed access to three image views of a wallpaper item. inflate creates the view tree and
 * passes the item's root to bind, which finds the three images by id and forwards them to the
 * constructor without null checks.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.RadiusImageView;

public final class ItemExclusiveWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView ivAd;
   @NonNull
   public final RadiusImageView ivExclusiveBg;
   @NonNull
   public final ImageView ivLock;

   /**
    * All arguments are kept, in the order ivAd, ivExclusiveBg, ivLock (ids alphabetically). The first
    * and last share a type, so swapping them would still compile.
    */
   public ItemExclusiveWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAd,
      @NonNull RadiusImageView ivExclusiveBg,
      @NonNull ImageView ivLock) {
      this.rootLayout = rootLayout;
      this.ivAd = ivAd;
      this.ivExclusiveBg = ivExclusiveBg;
      this.ivLock = ivLock;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ItemExclusiveWallpaperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Here the inflater itself attaches when asked, and in that case it returns parent rather
      // than the new item, so the item is taken as parent's last child. Example: with two children
      // already present, the new item sits at index 2, which getChildCount() - 1 = 3 - 1 yields.
      View root = inflater.inflate(R.layout.item_exclusive_wallpaper, parent, attachToParent);
      return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
   }

   @NonNull
   public static ItemExclusiveWallpaperBinding bind(@NonNull View rootView) {
      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and a lookup
      // that finds nothing is stored as null.
      return new ItemExclusiveWallpaperBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.iv_ad),
            rootView.findViewById(R.id.iv_exclusive_bg), rootView.findViewById(R.id.iv_lock));
   }
}
