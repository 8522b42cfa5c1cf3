/*
 * Explains a refused permission and offers Allow and Close buttons, with texts that depend on a
 * type string. createDialogView inflates the layout and binds its views, initData wires both
 * buttons to onClick, and initViews sizes the window, blocks cancelling and picks the texts from
 * type. type defaults to "wall_paper" and must be set with setType before initViews runs for the
 * texts to match. The Allow callback is set with setAllowListener.
 */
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
import com.pelvalix.edgelighting.notification.databinding.DialogPermissionDeniedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDeniedDialog extends BaseDialog implements View.OnClickListener {
    public DialogPermissionDeniedBinding binding;
    /**
     * The recognised values are "wall_paper" and "select_app"; any other string gets the generic
     * phone detail text and the Allow label.
     */
    public String type = "wall_paper";
    public Function0<Unit> callback;

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_permission_denied, container, false);
        // id always holds the ID about to be looked up, so a failed lookup falls through the
        // nesting with that ID and the exception names it. For example, if mTvAllow is missing,
        // the message names mTvAllow even though mIvClose was found.
        int id = R.id.mIvClose;
        ImageView closeView = (ImageView) view.findViewById(R.id.mIvClose);
        if (closeView != null) {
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
                            id = R.id.view_bottom;
                            View bottomView = view.findViewById(R.id.view_bottom);
                            if (bottomView != null) {
                                id = R.id.view_permission_bg;
                                View permissionBgView = view.findViewById(R.id.view_permission_bg);
                                if (permissionBgView != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    DialogPermissionDeniedBinding binding = new DialogPermissionDeniedBinding(root,
                                            closeView, allowView, dearUserView, dearUserDetailView, pleaseAllowView,
                                            bottomView, permissionBgView);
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
            // Both buttons share this dialog as their listener, and onClick tells them apart by
            // identity.
            binding.closeView.setOnClickListener(this);
            binding.allowView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (binding != null) {
            // Allow dismisses first and then runs callback, if one is set. Close only
            // dismisses and never calls the listener.
            if (Intrinsics.areEqual(v, binding.allowView)) {
                dismissAllowingStateLoss();
                Function0<Unit> listener = callback;
                if (listener != null) {
                    listener.invoke();
                }
            } else if (Intrinsics.areEqual(v, binding.closeView)) {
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
                // The window is centered, its width matches the parent and its height wraps the
                // content, so the dialog spans the full width at its natural height.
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
            window = dialog.getWindow();
            if ((window != null ? window.getAttributes() : null) != null) {
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    attributes = window3.getAttributes();
                }
                if (attributes != null) {
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
            // With both disabled, neither a back press nor an outside tap closes the dialog, so
            // the buttons are the user's only way to close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            if (binding != null) {
                // "select_app" labels the button Accept; every other type labels it Allow.
                binding.allowView.setText(getString(Intrinsics.areEqual("select_app", type) ? R.string.accept : R.string.allow));
            }

            if (binding != null) {
                // The hint is hidden only for "select_app" and shown for every other type.
                binding.permissionHintView.setVisibility((Intrinsics.areEqual("select_app", type)) ? View.GONE : View.VISIBLE);
            }
            if (binding != null) {
                // "wall_paper" gives wallpaper_detail and "select_app" gives select_app_tips;
                // anything else, including an unknown type, falls back to phone_detail.
                binding.detailView.setText(getResources().getString(Intrinsics.areEqual("wall_paper", type) ? R.string.wallpaper_detail : (Intrinsics.areEqual("select_app", type) ? R.string.select_app_tips : R.string.phone_detail)));
            }
        }
    }

    /**
     * The listener is read at click time, so it can be set at any point before Allow is tapped;
     * setting it again replaces the previous one.
     */
    public final void setAllowListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        callback = listener;
    }

}
