/*
 * Application subclass that stores itself in a static field on create, for code that has no
 * Context, and holds a list of activity lifecycle callbacks.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's base Application: keeps the application context for static callers and the activity
 * lifecycle listeners that the ad setup adds.
 */
public class BaseContextApplication extends Application {
    private static Context context;

    public final List<Application.ActivityLifecycleCallbacks> lifecycleListeners = new ArrayList<>();

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only place the field is set, so getContext returns null until onCreate has
        // run.
        context = this;
    }
}
