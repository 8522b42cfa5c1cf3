/*
 * Confirms a successful subscription with one OK view. createDialogView inflates the layout and
 * builds the binding, initViews centers the window and sets its width, and initData attaches this
 * class as click listener to firstText only. onClick runs confirmCallback and then dismisses.
 * Because the dialog stays cancellable by the back key, it can also close without any callback
 * running.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.DialogSubscribeSuccessBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog: the firstText (ok) click runs confirmCallback, then closes.
 */
public final class SubscribeSuccessDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Runs only from an OK tap; if it is null, OK just closes, and cancelling with the back key
     * skips it entirely.
     */
    public Function0<Unit> confirmCallback;
    public DialogSubscribeSuccessBinding binding;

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
                // Width is 280/360 of the screen width; a 1440-pixel screen gives 1120.
                layoutParams.width = (int) ((AppUtils.getScreenWidth(dialog.getContext()) * 280) / 360.0f);
            }
            dialog.setCanceledOnTouchOutside(false);
            // Outside taps are ignored, but the back key cancels the dialog without going through
            // onClick, so confirmCallback does not run in that case.
            dialog.setCancelable(true);
        }
    }

    @Override
    public View createDialogView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.dialog_subscribe_success, viewGroup, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.iv_subscribe_success;
        ImageView successImage = (ImageView) rootView.findViewById(R.id.iv_subscribe_success);
        if (successImage != null) {
            id = R.id.space_bottom;
            Space bottomSpace = (Space) rootView.findViewById(R.id.space_bottom);
            if (bottomSpace != null) {
                id = R.id.tv_subscribe_ok;
                TextView okText = (TextView) rootView.findViewById(R.id.tv_subscribe_ok);
                if (okText != null) {
                    id = R.id.tv_subscribe_success_detail;
                    TextView successDetailText = (TextView) rootView.findViewById(R.id.tv_subscribe_success_detail);
                    if (successDetailText != null) {
                        id = R.id.tv_successful_subscription;
                        TextView successfulText = (TextView) rootView.findViewById(R.id.tv_successful_subscription);
                        if (successfulText != null) {
                            // The cast requires a ConstraintLayout root; any other root type
                            // throws ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            this.binding = new DialogSubscribeSuccessBinding(constraintLayout, successImage, bottomSpace, okText, successDetailText, successfulText);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // For example, if tv_subscribe_ok is missing, id still names it, so the exception message
        // identifies that view.
        String missFormat = "Missing required view with ID: ";
        String missName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missFormat.concat(missName));
    }

    @Override
    public void initData() {
        DialogSubscribeSuccessBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.firstText;
            // Only firstText (ok) gets a listener, so it is the only view onClick reacts to.
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        DialogSubscribeSuccessBinding binding = this.binding;
        if (binding != null) {
            // The callback runs before the dialog is dismissed with dismissAllowingStateLoss, so
            // it still sees the dialog attached.
            if (Intrinsics.areEqual(v, binding.firstText)) {
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                this.dismissAllowingStateLoss();
            }
        }
    }
}
