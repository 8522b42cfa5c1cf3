/*
 * Tells the user a subscription has expired and offers to open the subscription screen.
 * createDialogView inflates the layout and builds the binding, initViews centers the window, sets
 * its width and makes it non-cancellable, and initData attaches this class as click listener to
 * both text views. In onClick, firstText starts SubscribeActivity and then dismisses, while
 * secondText only dismisses.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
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
import com.pelvalix.edgelighting.notification.databinding.DialogSubscribeExpiredBinding;
import com.pelvalix.edgelighting.notification.ui.activity.SubscribeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Non-cancellable notice: the firstText (continue) click opens SubscribeActivity, and the secondText (no thanks) click
 * only closes.
 */
public final class SubscribeExpiredDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Assigned only in createDialogView; while it is null, initData and onClick do nothing.
     */
    public DialogSubscribeExpiredBinding binding;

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
                // Width is 280/360 of the screen width; on a 720-pixel screen that is 720 × 280 /
                // 360 = 560.
                layoutParams.width = (int) ((AppUtils.getScreenWidth(dialog.getContext()) * 280) / 360.0f);
            }
            // With both flags off, the only ways out are the two text views handled in onClick.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public View createDialogView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.dialog_subscribe_expired, viewGroup, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.iv_subscribe_expired;
        ImageView expiredImage = (ImageView) rootView.findViewById(R.id.iv_subscribe_expired);
        if (expiredImage != null) {
            id = R.id.space_bottom;
            // The Space view is also required: if it is missing, creation throws even though only
            // the text views react to input.
            Space bottomSpace = (Space) rootView.findViewById(R.id.space_bottom);
            if (bottomSpace != null) {
                id = R.id.tv_continue_text;
                TextView continueText = (TextView) rootView.findViewById(R.id.tv_continue_text);
                if (continueText != null) {
                    id = R.id.tv_no_thanks;
                    TextView noThanksText = (TextView) rootView.findViewById(R.id.tv_no_thanks);
                    if (noThanksText != null) {
                        id = R.id.tv_subscription_expired;
                        TextView expiredText = (TextView) rootView.findViewById(R.id.tv_subscription_expired);
                        if (expiredText != null) {
                            id = R.id.tv_subscription_expired_detail;
                            TextView expiredDetailText = (TextView) rootView.findViewById(R.id.tv_subscription_expired_detail);
                            if (expiredDetailText != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                this.binding = new DialogSubscribeExpiredBinding(constraintLayout, expiredImage, bottomSpace, continueText, noThanksText, expiredText, expiredDetailText);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_no_thanks stops at that lookup and reports tv_no_thanks
        // by its resource name.
        String missFormat = "Missing required view with ID: ";
        String missName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missFormat.concat(missName));
    }

    @Override
    public void initData() {
        DialogSubscribeExpiredBinding binding = this.binding;
        if (binding != null) {
            binding.secondText.setOnClickListener(this);
            binding.firstText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        DialogSubscribeExpiredBinding binding = this.binding;
        if (binding != null) {
            if (Intrinsics.areEqual(v, binding.secondText)) {
                // Declining only closes the dialog; nothing is launched and nothing is reported to
                // a caller.
                this.dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.firstText)) {
                // The Intent uses the hosting activity as its context and carries a start_from
                // extra; the activity is started before this dialog is dismissed.
                startActivity((new Intent(this.getActivity(), SubscribeActivity.class)).putExtra("start_from", ""));
                this.dismissAllowingStateLoss();
            }
        }
    }
}
