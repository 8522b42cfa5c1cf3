/*
 * A long press sets increasing and clears decreasing, the flags the fragment keeps for its shared
 * durationRunnable, then schedules that runnable after 100 ms. If there is no taskHandler, nothing
 * is scheduled. Returning true consumes the long press, so no ordinary click follows it.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Handler;
import android.view.View;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;

/**
 * Holding the plus button: repeats the duration step upwards (mirror of
 * DisplaySettingLongClickListener).
 */
public final class DurationAddLongClickListener implements View.OnLongClickListener {
    public final DisplaySettingFragment fragment;

    public DurationAddLongClickListener(DisplaySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.increasing = true;
        fragment.decreasing = false;
        Handler handler = fragment.taskHandler;
        if (handler != null) {
            handler.postDelayed(fragment.durationRunnable, 100L);
        }
        return true;
    }
}
