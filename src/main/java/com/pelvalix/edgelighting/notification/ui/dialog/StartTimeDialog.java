/*
 * Lets the user pick a time on three wheels: hour from 01 to 12, minute from 00 to 59, and AM or
 * PM. The three selected strings sit in fields that seed each picker's starting value and are read
 * back when the user confirms. createDialogView builds the binding, and initViews fills the
 * pickers only if that binding already exists. initData wires the two buttons to onClick, which
 * either dismisses at once or sends the three strings to timeSelectedCallback and then dismisses.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.AmPmSelectListener;
import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.HourSelectListener;
import com.pelvalix.edgelighting.notification.MinuteSelectListener;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.StartTimeDialogBinding;
import com.pelvalix.edgelighting.notification.view.PickerView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Twelve-hour time picker: the btnOk click sends hour, minute and AM/PM to
 * timeSelectedCallback, and the btnCancel click only closes.
 */
public final class StartTimeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The defaults give 01:00 AM. They use the same two-digit form as the picker lists, and if no
     * picker listener changes them, OK sends them unchanged.
     */
    public String selectedHour = "01";
    public String selectedMinute = "00";
    public String selectedAmPm = "AM";

    /**
     * Arguments arrive in the order hour, minute, AM/PM, for example ("07", "05", "PM"); if the
     * callback is null, OK only closes.
     */
    public Function3<? super String, ? super String, ? super String, Unit> timeSelectedCallback;
    public StartTimeDialogBinding binding;
    public static final int initialIndex = 0;

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            Window window2 = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window2 != null ? window2.getAttributes() : null;
            if (layoutParams != null) {
                // Width is 280/360 of the screen width, computed in float and then truncated: a
                // 1080-pixel screen gives 1080 × 280 / 360 = 840.
                layoutParams.width = (int) ((AppUtils.getScreenWidth(dialog.getContext()) * 280) / 360.0f);
            }

            // Neither an outside tap nor the back key closes the dialog; only btnCancel or btnOk
            // does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            List<String> hours = new ArrayList<String>();
            List<String> minutes = new ArrayList<String>();

            // i runs from 1 to 12 inclusive, giving twelve entries "01" to "12" with no "00", as a
            // twelve-hour clock needs.
            for (int i = 1; i < 13; i++) {
                StringBuilder builder = new StringBuilder();
                // Values below 10 get a leading zero: 7 becomes "07", while 12 stays "12".
                if (i < 10) {
                    builder.append('0');
                } else {
                    builder.append("");
                }
                builder.append(i);
                hours.add(builder.toString());
            }

            // i runs from 0 to 59, giving sixty entries "00" to "59" with the same zero-padding.
            for (int i = 0; i < 60; i++) {
                StringBuilder builder = new StringBuilder();
                if (i < 10) {
                    builder.append('0');
                } else {
                    builder.append("");
                }
                builder.append(i);

                minutes.add(builder.toString());
            }

            StartTimeDialogBinding binding = this.binding;
            // If createDialogView has not yet set the binding, the lists are built but no picker
            // receives them.
            if (binding != null) {
                // secondPicker gets the two entries "AM" and "PM".
                binding.secondPicker.setData(ArraysKt.toList(new String[]{"AM", "PM"}));
                PickerView pickerView = binding.secondPicker;
                // Each picker gets its data first, then a listener built with this dialog, then
                // the stored field value as its selection, so that value is looked up among
                // entries that already exist.
                pickerView.setOnSelectListener(new AmPmSelectListener(this));
                binding.secondPicker.setSelected(selectedAmPm);
                binding.hourPicker.setData(hours);
                binding.hourPicker.setOnSelectListener(new HourSelectListener(this));
                binding.hourPicker.setSelected(selectedHour);
                binding.minutePicker.setData(minutes);
                binding.minutePicker.setOnSelectListener(new MinuteSelectListener(this));
                binding.minutePicker.setSelected(selectedMinute);
            }
        }
    }

    @Override
    public View createDialogView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.start_time_dialog, viewGroup, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.mTvTimeCancel;
        TextView cancelText = (TextView) rootView.findViewById(R.id.mTvTimeCancel);
        if (cancelText != null) {
            id = R.id.mTvTimeCenter;
            TextView centerText = (TextView) rootView.findViewById(R.id.mTvTimeCenter);
            if (centerText != null) {
                id = R.id.mTvTimeHour;
                PickerView hourPicker = (PickerView) rootView.findViewById(R.id.mTvTimeHour);
                if (hourPicker != null) {
                    id = R.id.mTvTimeMinutes;
                    PickerView minutePicker = (PickerView) rootView.findViewById(R.id.mTvTimeMinutes);
                    if (minutePicker != null) {
                        id = R.id.mTvTimeOk;
                        TextView okText = (TextView) rootView.findViewById(R.id.mTvTimeOk);
                        if (okText != null) {
                            id = R.id.mTvTimeTitle;
                            PickerView amPmPicker = (PickerView) rootView.findViewById(R.id.mTvTimeTitle);
                            if (amPmPicker != null) {
                                id = R.id.tv_time_title;
                                TextView timeTitleText = (TextView) rootView.findViewById(R.id.tv_time_title);
                                if (timeTitleText != null) {
                                    id = R.id.view_time_bg;
                                    View timeBgView = rootView.findViewById(R.id.view_time_bg);
                                    if (timeBgView != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        this.binding = new StartTimeDialogBinding(constraintLayout, cancelText, centerText, hourPicker, minutePicker, okText, amPmPicker, timeTitleText, timeBgView);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if mTvTimeOk is absent, id was set to it just before the lookup, so the
        // exception names that view.
        String missFormat = "Missing required view with ID: ";
        String missName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missFormat.concat(missName));
    }

    @Override
    public void initData() {
        StartTimeDialogBinding binding = this.binding;
        if (binding != null) {
            binding.btnCancel.setOnClickListener(this);
            binding.btnOk.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        StartTimeDialogBinding binding = this.binding;
        if (binding != null) {
            if (Intrinsics.areEqual(v, binding.btnCancel)) {
                // Cancel never calls timeSelectedCallback, so any wheel changes made before it
                // stay with the dialog and do not reach the caller.
                this.dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.btnOk)) {
                if (timeSelectedCallback != null) {
                    // The callback gets the current field values before the dialog is dismissed
                    // with dismissAllowingStateLoss.
                    timeSelectedCallback.invoke(selectedHour, selectedMinute, selectedAmPm);
                }
                this.dismissAllowingStateLoss();
            }
        }
    }
}
