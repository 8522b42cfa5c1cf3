/*
 * Shows a full-screen dialog asking the user to allow a permission and reports the answer through
 * a Boolean callback. createDialogView inflates the layout and builds the binding, initViews sizes
 * and locks the window and logs a display event, and initData attaches this class as click
 * listener to two of the bound views. onClick reads the same binding to tell which view was
 * tapped, passes false (close) or true (allow) to callback, and dismisses.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.Analytics;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.SettingPermissionDialogBinding;

public final class SettingPermissionDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives false after a tap on binding.imageView and true after a tap on binding.textView; if
     * it is left null, either tap only dismisses.
     */
    public Function1<? super Boolean, Unit> callback;
    /**
     * Assigned only in createDialogView; while it is null, initData attaches nothing and onClick
     * ignores every click.
     */
    public SettingPermissionDialogBinding binding;

    @Override
    public void initViews() {
        // getDialog can return null, and then no window setup, flags or display event happen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            // Width and height are both MATCH_PARENT, so the window fills the screen instead of
            // wrapping its content.
            Window window2 = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window2 != null ? window2.getAttributes() : null;
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            Window window3 = dialog.getWindow();
            WindowManager.LayoutParams layoutParams2 = window3 != null ? window3.getAttributes() : null;
            if (layoutParams2 != null) {
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
            }

            // Logged in initViews whenever a dialog exists, so it counts displays, not user
            // actions.
            Analytics.logEvent("draw_over_app_popup_display");
            // With both flags off, neither an outside tap nor the back key closes the dialog; only
            // the two clickable views in onClick do, so the user always has to choose.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public View createDialogView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: viewGroup only supplies layout parameters, and the returned view
        // is attached by whoever calls this method.
        View rootView = layoutInflater.inflate(R.layout.setting_permission_dialog, viewGroup, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.mIvClose;
        ImageView closeImage = (ImageView) rootView.findViewById(R.id.mIvClose);
        if (closeImage != null) {
            id = R.id.mIvPermissionBg;
            ImageView permissionBgImage = (ImageView) rootView.findViewById(R.id.mIvPermissionBg);
            if (permissionBgImage != null) {
                id = R.id.mTvAllow;
                TextView allowText = (TextView) rootView.findViewById(R.id.mTvAllow);
                if (allowText != null) {
                    id = R.id.tv_dear_user;
                    TextView dearUserText = (TextView) rootView.findViewById(R.id.tv_dear_user);
                    if (dearUserText != null) {
                        id = R.id.tv_dear_user_detail;
                        TextView dearUserDetailText = (TextView) rootView.findViewById(R.id.tv_dear_user_detail);
                        if (dearUserDetailText != null) {
                            id = R.id.tv_please_allow_permission;
                            TextView allowPermissionText = (TextView) rootView.findViewById(R.id.tv_please_allow_permission);
                            if (allowPermissionText != null) {
                                id = R.id.view_permission_bg;
                                View permissionBgView = rootView.findViewById(R.id.view_permission_bg);
                                if (permissionBgView != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    this.binding = new SettingPermissionDialogBinding(constraintLayout, closeImage, permissionBgImage, allowText, dearUserText, dearUserDetailText, allowPermissionText, permissionBgView);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; id still holds the view being looked for, so
        // a missing mTvAllow, for example, produces a message ending in that view's full resource
        // name.
        String missFormat = "Missing required view with ID: ";
        String missName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missFormat.concat(missName));
    }

    @Override
    public void initData() {
        SettingPermissionDialogBinding binding = this.binding;
        if (binding != null) {
            binding.imageView.setOnClickListener(this);
            binding.textView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        SettingPermissionDialogBinding binding = this.binding;
        if (binding != null) {
            if (Intrinsics.areEqual(v, binding.imageView)) {
                // Only the close path logs a click; the allow path below sends true without an
                // analytics event.
                Analytics.logEvent("draw_over_app_popup_click", "close");
                if (callback != null) {
                    // The callback runs before dismissAllowingStateLoss, which dismisses even if
                    // the host's state has already been saved.
                    callback.invoke(false);
                }
                this.dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.textView)) {
                if (callback != null) {
                    callback.invoke(true);
                }
                this.dismissAllowingStateLoss();
            }
        }
    }
}
