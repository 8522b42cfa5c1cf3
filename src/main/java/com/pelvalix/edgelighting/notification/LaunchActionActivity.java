/*
 * Wraps an activity so that intents can be started from it for a result.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;
import android.content.Intent;

/** Starts intents from an activity (for a result when asked). */
public final class LaunchActionActivity {
    public final Activity activity;

    /**
     * The second argument is ignored.
     */
    public LaunchActionActivity(Activity activity, Object unused) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
