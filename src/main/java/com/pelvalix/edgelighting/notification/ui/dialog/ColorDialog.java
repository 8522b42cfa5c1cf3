/*
 * Centred colour-picker dialog that delivers one selected colour to onColorSelected, or reports
 * cancellation through onCancelListener. createDialogView binds the picker, brightness slider,
 * swatch and two action views, and initData wires the two actions. initViews sizes the window,
 * sets the starting colour and links the picker, slider and ColorPickerListener. isSelectable
 * guards confirm so the colour callback runs at most once per resume.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.ColorPickerListener;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.ColorDialogBinding;

public final class ColorDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Called on cancel just before the dialog dismisses itself; may be null.
     */
    public Function0<Unit> onCancelListener;
    public ColorDialogBinding binding;
    /**
     * Receives selectedColor on confirm. It may be null, and then confirming only closes.
     */
    public Function1<? super Integer, Unit> onColorSelected;
    /**
     * The colour passed on confirm; initViews sets it to the picker's initial colour.
     */
    public int selectedColor;
    /**
     * Cleared on the first confirm tap and restored in onResume, so repeated taps before dismissal
     * deliver the colour only once.
     */
    public boolean isSelectable = true;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.color_dialog, container, false);
        // id tracks the view being looked up, so the exception can name the first missing one.
        int id = R.id.mBrightnessSlideBar;

        BrightnessSlideBar mBrightnessSlideBar = view.findViewById(id);
        if (mBrightnessSlideBar != null) {
            id = R.id.mCVAlphaSetBase;

            CardView mCVAlphaSetBase = view.findViewById(id);
            if (mCVAlphaSetBase != null) {
                id = R.id.mColorPickerView;

                ColorPickerView mColorPickerView = view.findViewById(id);
                if (mColorPickerView != null) {
                    id = R.id.mColorShowView;

                    ColorShowView mColorShowView = view.findViewById(id);
                    if (mColorShowView != null) {
                        id = R.id.mTvColorCancel;

                        TextView mTvColorCancel = view.findViewById(id);
                        if (mTvColorCancel != null) {
                            id = R.id.mTvColorSelect;

                            TextView mTvColorSelect = view.findViewById(id);
                            if (mTvColorSelect != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                // Assigned only once every view is found; otherwise the method
                                // throws and binding stays null.
                                this.binding = new ColorDialogBinding(rootView, mBrightnessSlideBar, mCVAlphaSetBase, mColorPickerView, mColorShowView, mTvColorCancel, mTvColorSelect);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public void initData() {
        ColorDialogBinding binding = this.binding;
        if (binding != null) {
            binding.hexText.setOnClickListener(this);
            binding.valueText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        ColorDialogBinding binding = this.binding;
        if (binding != null) {
            // The cancel listener runs before dismissAllowingStateLoss is requested.
            if (Intrinsics.areEqual(v, binding.hexText)) {
                Function0<Unit> callback = onCancelListener;
                if (callback != null) {
                    callback.invoke();
                }

                dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.valueText)) {
                if (isSelectable) {
                    isSelectable = false;
                    // Dismissal is requested before the callback runs, and isSelectable is already
                    // false, so a tap arriving in between is ignored.
                    dismissAllowingStateLoss();
                    Function1<? super Integer, Unit> callback = onColorSelected;
                    if (callback != null) {
                        callback.invoke(selectedColor);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms confirm on every resume, so a dialog that stays open across a pause can be
        // confirmed again.
        isSelectable = true;
    }

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        // Nothing is configured unless the dialog and binding both exist.
        if (dialog != null && binding != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(17);
            }

            WindowManager.LayoutParams layoutParams = null;
            if (dialog.getWindow() != null) {
                layoutParams = dialog.getWindow().getAttributes();
            }

            if (layoutParams != null) {
                // Width is 280/360 of the screen width. For example, a 720 px screen gives 720 *
                // 280 / 360 = 560 px.
                layoutParams.width = (int) (AppUtils.getScreenWidth(dialog.getContext()) * 280 / 360f);
            }

            dialog.setCanceledOnTouchOutside(false);

            // selectedColor and the picker start on the same colour, so both agree before any
            // picker change.
            selectedColor = Color.parseColor("#ff00fffe");
            binding.colorPickerView.setInitialColor(Color.parseColor("#ff00fffe"));
            binding.colorPickerView.setLifecycleOwner(getActivity());
            ColorPickerView mColorPickerView = binding.colorPickerView;
            BrightnessSlideBar mBrightnessSlideBar = binding.brightnessSlideBar;
            // The slider is linked to the picker in both directions and told the current colour.
            // It is given the picker's preference name when the picker has one.
            mColorPickerView.attachBrightnessSlider(mBrightnessSlideBar);
            mBrightnessSlideBar.colorPickerView = mColorPickerView;
            mBrightnessSlideBar.notifyColor();
            if (mColorPickerView.getPreferenceName() != null) {
                mBrightnessSlideBar.setPreferenceName(mColorPickerView.getPreferenceName());
            }

            // Picker changes go to ColorPickerListener, which is built with the binding and this
            // dialog.
            binding.colorPickerView.setColorListener(new ColorPickerListener(binding, this));
        }
    }

    public static final int INITIAL_STATE = 0;
}
