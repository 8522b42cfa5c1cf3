/*
 * Touch handler bound to a DisplaySettingFragment. On action 1 (ACTION_UP), if the fragment's
 * decreasing flag is set, it removes durationRunnable from taskHandler and saves the fragment's
 * duration under "notification_duration". It always returns false, so it never consumes the event
 * and the view's other touch handling still runs.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisplaySettingTouchListener implements View.OnTouchListener {
    public final DisplaySettingFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DisplaySettingFragment displaySettingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(displaySettingFragment, "this$0");
        // On release, stop the repeating update and store the current duration
        if (motionEvent.getAction() == 1 && displaySettingFragment.decreasing) {
            Handler handler = displaySettingFragment.taskHandler;
            // A null handler only skips the removal; the duration preference below is still
            // written.
            if (handler != null) {
                handler.removeCallbacks(displaySettingFragment.durationRunnable);
            }
            MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE, "notification_duration", displaySettingFragment.duration);
        }
        return false;
    }

    public DisplaySettingTouchListener(DisplaySettingFragment displaySettingFragment) {
        this.fragment = displaySettingFragment;
    }
}
