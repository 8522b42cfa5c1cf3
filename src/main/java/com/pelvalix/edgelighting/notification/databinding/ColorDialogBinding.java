package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.colorpickerlibrary.view.BrightnessSlideBar;
import com.example.colorpickerlibrary.view.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;

/**
 * Color dialog binding exposing the color picker, the brightness slider and the color preview,
 * plus two text views.
 */
public final class ColorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * brightnessSlideBar and colorShowView are separate views; this class does not connect either to
   * colorPickerView, so picking a color updates neither by itself.
   */
  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorShowView colorShowView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ColorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull CardView cardView,
      @NonNull ColorPickerView colorPickerView, @NonNull ColorShowView colorShowView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPickerView = colorPickerView;
    this.colorShowView = colorShowView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
