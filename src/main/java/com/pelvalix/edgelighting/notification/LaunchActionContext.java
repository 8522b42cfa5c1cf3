/*
 * Wraps a context so that intents can be started from it.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.content.Intent;

/** Starts intents from a plain context. */
public final class LaunchActionContext {
    public final Context context;

    /**
     * The second argument is ignored.
     */
    public LaunchActionContext(Context context, Object unused) {
        this.context = context;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
