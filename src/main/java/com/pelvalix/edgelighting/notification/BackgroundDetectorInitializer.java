/*
 * Builds an AppStateHandler for an app. It then initializes the process-wide BackgroundDetector
 * with the Application context and registers a BackgroundStateListener that holds this object.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundDetectorInitializer {
    public volatile boolean initialized = false;
    public final AppStateHandler detector;

    public BackgroundDetectorInitializer(AppInstance app) {
        AppStateHandler handler;
        app.checkNotDeleted();
        Context context = app.applicationContext;
        handler = new AppStateHandler(app);
        // Assigned before this is handed to the listener below, so the field is already set when
        // the listener receives it.
        this.detector = (handler);
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(BackgroundDetectorInitializer.this));
    }
}
