/*
 * Holds only the root ConstraintLayout of an item layout, received through the constructor and
 * returned unchanged by getRoot; it exposes no child views.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemExitAppBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   public ItemExitAppBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
