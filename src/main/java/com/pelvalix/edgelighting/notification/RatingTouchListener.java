/*
 * Touch listener on the rating dialog's bar. On finger release it records that the rating prompt
 * is done, sends ratings of 4 or more to the app's own store page, closes the dialog and runs its
 * submit callback. It always returns false, so the rating bar still handles every touch itself.
 */
package com.pelvalix.edgelighting.notification;

import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.edgelighting.notification.databinding.RatingStarDialogBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.RatingStarDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rating bar touches: on release the rating is read and the dialog is done for good
 * (rating_show_flag = 1); 4 or 5 stars open the app's store page. Then the dialog closes and
 * submitListener runs. Other touches go on to the rating bar.
 */
public final class RatingTouchListener implements View.OnTouchListener {
    public final RatingStarDialogBinding binding;
    public final RatingStarDialog dialog;

    public RatingTouchListener(RatingStarDialogBinding binding, RatingStarDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the release acts; down and move touches pass straight through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float rating = binding.ratingBar.getRating();
            // The flag is written for any rating, low ones included.
            MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE, "rating_show_flag", 1);
            // Ratings of 4.0 and 5.0 open the store; 3.5 or less does not.
            if (rating >= 4f) {
                CoroutineUtilsKt.openAppInStore(view.getContext(), view.getContext().getPackageName(), null);
            }
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws after state is
            // saved.
            dialog.dismissAllowingStateLoss();
            Function0<Unit> submit = dialog.submitListener;
            if (submit != null) {
                submit.invoke();
            }
        }
        // Returning false lets the rating bar itself process this event as well.
        return false;
    }
}
