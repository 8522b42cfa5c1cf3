/*
 * Calls onPosted on the held activity when run; the activity must implement ActivityAdListener, or
 * the cast throws ClassCastException.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        ((ActivityAdListener) this.activity).onPosted();
    }

    public ActivityRunnable(Activity activity) {
        this.activity = activity;
    }
}
