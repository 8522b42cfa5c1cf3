/*
 * Swaps one view for another once an animation finishes. When the animator reports its end, the
 * binding's icLike view is hidden and its ratingBar view is shown. The start, cancel and repeat
 * callbacks only check their argument. The binding is given at construction and kept for the
 * listener's whole life.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.pelvalix.edgelighting.notification.databinding.RatingStarDialogBinding;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final RatingStarDialogBinding binding;

    public AnimationEndListener(RatingStarDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each callback first checks that the animator argument is non-null and throws if it is,
        // so a null never reaches the visibility changes.
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (binding.icLike != null) {
            // GONE rather than INVISIBLE, so the icon also gives up its layout space to the rating
            // bar.
            binding.icLike.setVisibility(View.GONE);
        }
        if (binding.ratingBar != null) {
            binding.ratingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
