package com.pelvalix.edgelighting.notification.ui.dialog;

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

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.PermissionDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen permission request. Allow runs confirmListener and then dismisses; close only
 * dismisses.
 */
public final class PermissionDialog extends BaseDialog implements View.OnClickListener {
    public PermissionDialogBinding binding;
    /**
     * There is no setter for this field. When it is null, allow just dismisses.
     */
    public Function0<Unit> confirmListener;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.permission_dialog, container, false);
        // id follows each lookup so the exception names the first missing view.
        int id = R.id.mIvClose;
        ImageView closeView = (ImageView) view.findViewById(R.id.mIvClose);
        if (closeView != null) {
            id = R.id.mIvPermissionBg;
            ImageView permissionBgImage = (ImageView) view.findViewById(R.id.mIvPermissionBg);
            if (permissionBgImage != null) {
                id = R.id.mTvAllow;
                TextView allowView = (TextView) view.findViewById(R.id.mTvAllow);
                if (allowView != null) {
                    id = R.id.tv_dear_user;
                    TextView dearUserView = (TextView) view.findViewById(R.id.tv_dear_user);
                    if (dearUserView != null) {
                        id = R.id.tv_dear_user_detail;
                        TextView dearUserDetailView = (TextView) view.findViewById(R.id.tv_dear_user_detail);
                        if (dearUserDetailView != null) {
                            id = R.id.tv_please_allow_permission;
                            TextView pleaseAllowView = (TextView) view.findViewById(R.id.tv_please_allow_permission);
                            if (pleaseAllowView != null) {
                                id = R.id.view_permission_bg;
                                View permissionBgView = view.findViewById(R.id.view_permission_bg);
                                if (permissionBgView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    PermissionDialogBinding binding = new PermissionDialogBinding(root, closeView,
                                            permissionBgImage, allowView, dearUserView, dearUserDetailView,
                                            pleaseAllowView, permissionBgView);
                                    this.binding = binding;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initData() {


        if (binding != null) {
            binding.icArrow.setOnClickListener(this);
            binding.txtContent.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (binding != null) {
            // Close dismisses without calling confirmListener.
            if (Intrinsics.areEqual(v, binding.icArrow)) {
                dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.txtContent)) {
                // Unlike the denied dialog, the listener runs before dismissal, while this dialog
                // is still showing.
                Function0<Unit> confirm = confirmListener;
                if (confirm != null) {
                    confirm.invoke();
                }
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams attributes = null;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            window = dialog.getWindow();
            if ((window != null ? window.getAttributes() : null) != null) {
                Window window2 = dialog.getWindow();
                WindowManager.LayoutParams attributes2;
                attributes2 = window2 != null ? window2.getAttributes() : null;
                if (attributes2 != null) {
                    attributes2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            // Height fills the parent here, so the dialog covers the whole screen.
            window = dialog.getWindow();
            if ((window != null ? window.getAttributes() : null) != null) {
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    attributes = window3.getAttributes();
                }
                if (attributes != null) {
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            // Neither the back key nor an outside tap closes it; only the buttons do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

}
