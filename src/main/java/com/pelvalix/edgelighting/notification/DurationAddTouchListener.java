/*
 * Pairs with the long-click listener. On ACTION_UP while increasing is set, it removes the pending
 * durationRunnable from taskHandler and stores the fragment's current duration under
 * notification_duration. Returning false lets the button's own click and long-click handling run.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;

/**
 * Releasing the plus button: stops the repeat and stores the duration (mirror of
 * DisplaySettingTouchListener).
 */
public final class DurationAddTouchListener implements View.OnTouchListener {
    public final DisplaySettingFragment fragment;

    public DurationAddTouchListener(DisplaySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && fragment.increasing) {
            Handler handler = fragment.taskHandler;
            if (handler != null) {
                handler.removeCallbacks(fragment.durationRunnable);
            }
            MethodUtils.putPreference(PrefKeys.INSTANCE, "notification_duration", fragment.duration);
        }
        return false;
    }
}
