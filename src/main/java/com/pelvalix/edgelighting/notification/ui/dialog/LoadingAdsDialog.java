/*
 * Shows a full-screen, non-cancellable loading animation over a translucent background and runs a
 * countdown that calls a completion callback after about 1.2 seconds. createDialogView inflates
 * the layout and builds the binding, and initViews styles the window, creates the handler and
 * posts the first tick. onPause stops the countdown and onResume restarts it, but a pause also
 * dismisses the dialog, so the countdown only completes while the dialog stays in front. The
 * callback must be set through setCompletionCallback before the count reaches zero, or the end
 * passes silently.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.withoutbinding.SafeHandler;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.InterAdDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdsDialog extends BaseDialog {
    public InterAdDialogBinding binding;
    public SafeHandler handler;
    public Function0<Unit> completionCallback;


    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.inter_ad_dialog, container, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        LottieAnimationView loadingAnim = (LottieAnimationView) view.findViewById(R.id.mLoadingAnim);
        // A missing animation view fails at once with a NullPointerException naming the resource,
        // instead of leaving a null in the binding.
        if (loadingAnim == null) {
            String resourceName = view.getResources().getResourceName(R.id.mLoadingAnim);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        InterAdDialogBinding binding = new InterAdDialogBinding(layout, layout, loadingAnim);
        this.binding = binding;
        return layout;
    }

    public int remainingTicks = 12; // ticks of 100 ms each
    // Counts down one tick per 100 ms and fires the callback when it reaches zero
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Example: starting at 12, the runs take the count to 11, 10 and on down to 0. The
            // twelfth run, about 1.2 s after the first post, reaches zero and fires the callback.
            remainingTicks -= 1;
            if (handler != null) {
                // Dropping queued runs of this task before reposting is meant to keep a single
                // chain going even when both initViews and onResume have posted it.
                handler.removeCallbacks(this);
            }
            // Reaching zero stops the chain: nothing is reposted, and the task itself does not
            // dismiss the dialog.
            if (remainingTicks <= 0) {
                Function0<Unit> c = completionCallback;
                if (c != null) {
                    c.invoke();
                }
            } else if (handler != null) {
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Only an unfinished countdown is restarted, so a count already at zero never fires the
        // callback a second time.
        if (remainingTicks > 0) {
            if (handler != null) {
                handler.postDelayed(countdownTask, 100);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
        // Leaving the foreground closes the dialog, and dismissAllowingStateLoss avoids an
        // exception when state has already been saved.
        dismissAllowingStateLoss();
    }

    public final void setCompletionCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "mCallBack");
        completionCallback = callback;
    }



    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            Window window2 = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            attributes = window2 != null ? window2.getAttributes() : null;
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER;
            }
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // The handler is created lazily from the dialog's context and reused on later calls.
            if (handler == null) handler = new SafeHandler(dialog.getContext());
            if (handler != null) handler.postDelayed(countdownTask, 100);


            if (binding != null) {
                Drawable drawable = null;
                ViewGroup adLayout = binding.adLayout;
                if (adLayout != null) {
                    Drawable background = adLayout.getBackground();
                    if (background != null) {
                        // mutate() gives this view its own drawable state, so the alpha change
                        // does not spread to other users of the same background resource.
                        drawable = background.mutate();
                    }
                }
                if (drawable != null) {
                    // 255 * 0.70 = 178.5, which the cast truncates to 178, leaving the background
                    // about 70% opaque.
                    drawable.setAlpha((int)(255 * 0.70f));
                }


            }
        }
    }


}
