/*
 * Shows a centred, fixed-width battery-level dialog whose only interaction is a single view that
 * closes it. createDialogView inflates the layout and gathers its child views into a
 * BatteryLevelDialogBinding, failing fast if any is missing. initData wires the close listener
 * through that binding, and initViews sizes and positions the dialog window. Both later steps
 * check the binding or dialog for null, so they do nothing if called before the view exists.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.BatteryLevelDialogBinding;

public final class BatteryLevelDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Null until createDialogView succeeds; initData and onClick test it before use.
     */
    public BatteryLevelDialogBinding binding;


    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.battery_level_dialog, container, false);
        // id always holds the view looked up last, so when a lookup returns null the exception
        // below names exactly that resource.
        int id = R.id.barrier;
        Barrier barrier = view.findViewById(id);
        if (barrier != null) {
            id = R.id.iv_battery_level;

            ImageView ivBatteryLevel = view.findViewById(id);
            if (ivBatteryLevel != null) {
                id = R.id.mTvBatteryLevel;

                TextView mTvBatteryLevel = view.findViewById(id);
                if (mTvBatteryLevel != null) {
                    id = R.id.tv_battery_level_title;

                    TextView tvBatteryLevelTitle = view.findViewById(id);
                    if (tvBatteryLevelTitle != null) {
                        id = R.id.tv_level_first;

                        TextView tvLevelFirst = view.findViewById(id);
                        if (tvLevelFirst != null) {
                            id = R.id.tv_level_five;

                            TextView tvLevelFive = view.findViewById(id);
                            if (tvLevelFive != null) {
                                id = R.id.tv_level_four;

                                TextView tvLevelFour = view.findViewById(id);
                                if (tvLevelFour != null) {
                                    id = R.id.tv_level_second;

                                    TextView tvLevelSecond = view.findViewById(id);
                                    if (tvLevelSecond != null) {
                                        id = R.id.tv_level_third;

                                        TextView tvLevelThird = view.findViewById(id);
                                        if (tvLevelThird != null) {
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            // The layout's root is cast to ConstraintLayout; a
                                            // different root type throws ClassCastException.
                                            this.binding = new BatteryLevelDialogBinding(rootView, barrier, ivBatteryLevel, mTvBatteryLevel, tvBatteryLevelTitle, tvLevelFirst, tvLevelFive, tvLevelFour, tvLevelSecond, tvLevelThird);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public void initData() {
        if (binding != null) {
            binding.firstText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Intrinsics.areEqual is a null-safe equals, which for views compares identity, so only
        // taps on that exact view close the dialog.
        if (binding != null && Intrinsics.areEqual(v, binding.firstText)) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void initViews() {
        Dialog dialog = BatteryLevelDialog.this.getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // 17 is Gravity.CENTER, which centres the window on screen.
                dialog.getWindow().setGravity(17);
            }
            WindowManager.LayoutParams layoutParams = null;
            if (dialog.getWindow() != null) {
                layoutParams = dialog.getWindow().getAttributes();
            }
            if (layoutParams != null) {
                // Width is 280/360 of the screen width. For example, a 1080 px screen gives 1080 *
                // 280 / 360 = 840 px.
                layoutParams.width = (int) (AppUtils.getScreenWidth(dialog.getContext()) * 280 / 360f);
            }

            // Touches outside the window do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
