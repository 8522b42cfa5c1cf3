/*
 * Binds a colour-picking dialog made of a ColorPickerView, a BrightnessSlideBar, a ColorShowView
 * and two TextViews named for hex and value display. All are final fields set once by the
 * constructor. getRoot returns the ConstraintLayout root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.skydoves.colorpickerview.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;

public final class ColorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The brightness slider and the picker are separate views in this binding. Any link between them
   * has to be made by the code that uses the binding.
   */
  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorShowView colorShowView;

  @NonNull
  public final TextView hexText;

  @NonNull
  public final TextView valueText;

  /**
   * The CardView argument is not kept as a field. The caller must still pass it in its position
   * between the slider and the picker.
   */
  public ColorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull CardView cardView,
      @NonNull ColorPickerView colorPickerView, @NonNull ColorShowView colorShowView,
      @NonNull TextView hexText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPickerView = colorPickerView;
    this.colorShowView = colorShowView;
    this.hexText = hexText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
