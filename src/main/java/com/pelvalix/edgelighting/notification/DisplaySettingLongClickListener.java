/*
 * Long-press handler that puts a DisplaySettingFragment into decreasing mode and schedules its
 * durationRunnable on the fragment's taskHandler after 100 ms.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Handler;
import android.view.View;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisplaySettingLongClickListener implements View.OnLongClickListener {

    public final DisplaySettingFragment fragment;

    public DisplaySettingLongClickListener(DisplaySettingFragment displaySettingFragment) {
        this.fragment = displaySettingFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        DisplaySettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Setting decreasing and clearing increasing leaves only one direction flag set.
        fragment.decreasing = true;
        fragment.increasing = false;
        Handler handler = fragment.taskHandler;
        // With no handler nothing is scheduled, though the flags have already changed.
        if (handler != null) {
            handler.postDelayed(fragment.durationRunnable, 100L);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
