/*
 * Holds every view of the start-time dialog under a ConstraintLayout root: cancel and OK buttons,
 * a title, a centre label, three picker columns and a view named view1. Callers read the pickers'
 * values and attach listeners to the buttons, and getRoot gives the view to show.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.PickerView;

/**
 * Binding for the start-time dialog, with three PickerView columns for hour, minute and AM/PM.
 */
public final class StartTimeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PickerView secondPicker;

  @NonNull
  public final View view1;

  /**
   * Parameter order differs from field order: centerText comes third, before the pickers, and
   * secondPicker comes seventh, before titleText. Each argument is stored, so swapping two of the
   * same type silently binds the wrong view.
   */
  public StartTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView centerText, @NonNull PickerView hourPicker, @NonNull PickerView minutePicker,
      @NonNull TextView btnOk, @NonNull PickerView secondPicker, @NonNull TextView titleText,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.centerText = centerText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.btnOk = btnOk;
    this.titleText = titleText;
    this.secondPicker = secondPicker;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
