/*
 * Animation update listener that moves the slide lock's thumb to each animated value and redraws
 * it.
 */
package com.pelvalix.edgelighting.notification;

import android.animation.ValueAnimator;

import com.pelvalix.edgelighting.notification.view.SlideLockView;

/** Moves a released SlideLockView thumb along its return animation. */
public final class LockAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideLockView view;

    public LockAnimationListener(SlideLockView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; dragX changes only the drawn position, so invalidate is
        // needed to show it.
        view.dragX = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
