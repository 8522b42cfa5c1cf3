/*
 * Gives typed access to a colour circle and two image views of a customise item. inflate creates
 * the view tree, attaches it when asked, and passes the root plus four id lookups straight to the
 * constructor. There is no bind method and no null check, so an id absent from the layout simply
 * becomes a null field.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pelvalix.edgelighting.notification.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.ColorCircleView;

public final class ItemCustomizeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ColorCircleView mItemColorCircleView;
   @NonNull
   public final ImageView mIvCustomizeBg;
   @NonNull
   public final ImageView mIvDeleteColor;

   /**
    * The cl argument is not stored. mItemColorCircleView and the two image views are kept, and getRoot
    * returns the rootLayout given first, not cl.
    */
   public ItemCustomizeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl,
      @NonNull ColorCircleView mItemColorCircleView,
      @NonNull ImageView mIvCustomizeBg,
      @NonNull ImageView mIvDeleteColor) {
      this.rootLayout = rootLayout;
      this.mItemColorCircleView = mItemColorCircleView;
      this.mIvCustomizeBg = mIvCustomizeBg;
      this.mIvDeleteColor = mIvDeleteColor;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ItemCustomizeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching and added by hand below, so parent serves only for layout
      // parameters unless attachToParent is true, in which case it must be non-null.
      View root = inflater.inflate(R.layout.item_customize, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return new ItemCustomizeBinding((ConstraintLayout) root, root.findViewById(R.id.cl_item),
            root.findViewById(R.id.mItemColorCircleView), root.findViewById(R.id.mIvCustomizeBg),
            root.findViewById(R.id.mIvDeleteColor));
   }
}
