/*
 * Holds the widgets of a customisation screen as typed public fields, built from views a caller
 * has already found and passes to the constructor. Five fields hold objects of other binding
 * classes rather than views, so their children are reached through those objects. The constructor
 * keeps ten of its seventeen arguments, and getRoot returns the first.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

public final class FragmentCustomBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final LayoutBorderSettingsBinding borderSettings;
   @NonNull
   public final LayoutBorderStylesBinding borderStyles;
   @NonNull
   public final LayoutClockWiseBinding clockWise;
   @NonNull
   public final LayoutNotchSettingsBinding notchSettings;
   @NonNull
   public final LayoutTitleBinding titleLayout;
   @NonNull
   public final EditText editText;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final MarqueeCircleWithShapeView shapeView;
   @NonNull
   public final RecyclerView recyclerView;

   /**
    * The four LinearLayout arguments, layoutChangeShape, statusBarFitView and textView are
    * accepted but dropped, so those widgets cannot be reached through this object. Several
    * arguments share a type, so only their position tells them apart.
    */
   public FragmentCustomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutBorderSettingsBinding borderSettings,
      @NonNull LayoutBorderStylesBinding borderStyles,
      @NonNull LayoutClockWiseBinding clockWise,
      @NonNull LayoutNotchSettingsBinding notchSettings,
      @NonNull LayoutTitleBinding titleLayout,
      @NonNull LinearLayout linearLayoutBorderSettings,
      @NonNull LinearLayout linearLayoutBorderColor,
      @NonNull ConstraintLayout layoutChangeShape,
      @NonNull LinearLayout linearLayoutBottom,
      @NonNull EditText editText,
      @NonNull ImageView imageView,
      @NonNull MarqueeCircleWithShapeView shapeView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusBarFitView statusBarFitView,
      @NonNull TextView textView,
      @NonNull LinearLayout linearLayoutBottomB) {
      // Each assignment is a plain reference copy with no null check, so a null argument is stored
      // unchanged.
      this.rootLayout = rootLayout;
      this.borderSettings = borderSettings;
      this.borderStyles = borderStyles;
      this.clockWise = clockWise;
      this.notchSettings = notchSettings;
      this.titleLayout = titleLayout;
      this.editText = editText;
      this.imageView = imageView;
      this.shapeView = shapeView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns rootLayout, the first constructor argument, unchanged.
      return this.rootLayout;
   }
}
