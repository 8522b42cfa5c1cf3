/*
 * Combines three bindings for border, clock-wise and notch setting blocks under one
 * ConstraintLayout. bind finds each block's root by id and hands it to that block's own bind. It
 * then passes the results and two text views to the constructor, which keeps the root and the
 * three bindings.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import com.pelvalix.edgelighting.notification.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBorderNotchSettingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final LayoutBorderSettingsBinding borderSettings;
   @NonNull
   public final LayoutClockWiseBinding clockWise;
   @NonNull
   public final LayoutNotchSettingsBinding notchSettings;

   /**
    * textViewSettings and textViewSpeed are accepted but not stored, so the two text views found
    * by bind cannot be reached through this object.
    */
   public LayoutBorderNotchSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutBorderSettingsBinding borderSettings,
      @NonNull LayoutClockWiseBinding clockWise,
      @NonNull LayoutNotchSettingsBinding notchSettings,
      @NonNull TextView textViewSettings,
      @NonNull TextView textViewSpeed) {
      this.rootLayout = rootLayout;
      this.borderSettings = borderSettings;
      this.clockWise = clockWise;
      this.notchSettings = notchSettings;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static LayoutBorderNotchSettingBinding bind(@NonNull View rootView) {
      // Java evaluates arguments left to right, so layout_border_settings is bound first. If that
      // bind throws, the other two blocks and both text views are never looked up.
      return new LayoutBorderNotchSettingBinding((ConstraintLayout) rootView,
            LayoutBorderSettingsBinding.bind(rootView.findViewById(R.id.layout_border_settings)),
            LayoutClockWiseBinding.bind(rootView.findViewById(R.id.layout_clock_wise)),
            LayoutNotchSettingsBinding.bind(rootView.findViewById(R.id.layout_notch_settings)),
            rootView.findViewById(R.id.tv_settings), rootView.findViewById(R.id.tv_speed));
   }
}
