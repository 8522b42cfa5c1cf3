package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.PickerView;

/**
 * Binding for the start-time dialog, with three PickerView columns for hour, minute and second.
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
  public final TextView titleText;

  @NonNull
  public final PickerView secondPicker;

  @NonNull
  public final View view1;

  /**
   * btnOk and textView are accepted but not stored. Callers can reach btnCancel but not the OK
   * button through this binding.
   */
  public StartTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull PickerView hourPicker, @NonNull PickerView minutePicker,
      @NonNull TextView titleText, @NonNull PickerView secondPicker, @NonNull TextView textView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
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
