package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.NativeAdView;

public final class FragmentLiveWallpaperBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final NativeAdView nativeAdView;
   @NonNull
   public final RecyclerView recyclerViewFirst;
   @NonNull
   public final RecyclerView recyclerViewSecond;

   /**
    * textViewRecentlyUsed and textViewAll are accepted but not stored, so those two text views are
    * not reachable through this binding. The two RecyclerView arguments share a type, so their
    * order decides which is first and which is second.
    */
   public FragmentLiveWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NativeAdView nativeAdView,
      @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond,
      @NonNull TextView textViewRecentlyUsed,
      @NonNull TextView textViewAll) {
      this.rootLayout = rootLayout;
      this.nativeAdView = nativeAdView;
      this.recyclerViewFirst = recyclerViewFirst;
      this.recyclerViewSecond = recyclerViewSecond;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
