package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most bindings here, the root is a FrameLayout, and getRoot returns that same object.
 */
public final class FragmentShapeBinding implements ViewBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final RecyclerView recyclerView;

   public FragmentShapeBinding(@NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView) {
      this.frameLayout = frameLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.frameLayout;
   }
}
