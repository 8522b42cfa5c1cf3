/*
 * Gives typed access to an ad view and two lists of a live-wallpaper screen. inflate creates the
 * view tree from a layout resource and hands it to bind. bind finds each child by id and passes it
 * to the constructor, which keeps the ad view and both lists and drops the two text views.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

public final class FragmentLiveWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final NativeAdView mNativeAdViewLiveWallpaper;
   @NonNull
   public final RecyclerView rvLightBordersList;
   @NonNull
   public final RecyclerView rvMagicBordersList;

   /**
    * Both RecyclerView arguments share a type; the first becomes rvLightBordersList and the second
    * rvMagicBordersList, and swapping them in a call would still compile.
    */
   public FragmentLiveWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NativeAdView nativeAdView,
      @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond,
      @NonNull TextView textViewRecentlyUsed,
      @NonNull TextView textViewAll) {
      this.rootLayout = rootLayout;
      this.mNativeAdViewLiveWallpaper = nativeAdView;
      this.rvLightBordersList = recyclerViewFirst;
      this.rvMagicBordersList = recyclerViewSecond;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static FragmentLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching lets the inflater build layout parameters from the
      // parent, and the add happens separately below. parent must be non-null when attachToParent
      // is true, because addView is then called on it.
      View root = inflater.inflate(R.layout.fragment_live_wallpaper, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentLiveWallpaperBinding bind(@NonNull View root) {
      // findViewById results go straight to the constructor without null checks, so an id absent
      // from the layout leaves a null field. The cast throws ClassCastException if root is not a
      // ConstraintLayout.
      return new FragmentLiveWallpaperBinding((ConstraintLayout) root,
         root.findViewById(R.id.mNativeAdViewLiveWallpaper),
         root.findViewById(R.id.rv_light_borders_list),
         root.findViewById(R.id.rv_magic_borders_list),
         root.findViewById(R.id.tv_magic_borders),
         root.findViewById(R.id.tv_light_borders));
   }
}
