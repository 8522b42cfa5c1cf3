/*
 * Prepares shared state for the service tests. start resets the EdgeLightingWindow singleton and
 * writes every trigger and option config off except the overlay switches. startPhoneListenService
 * brings up PhoneListenService through its binder. Tests call start first, optionally the service
 * helper next, then set their own configs. The IO scheduler hook set here stays in force until a
 * test calls RxJavaPlugins.reset.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.NotificationHolder;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ServiceBinderAidl;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The app (BaseApplication) has started; every trigger off, the overlay switched on. */
final class EdgeTestSetup {
    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the app draw over other apps under Robolectric, so the overlay path is not refused.
        ShadowSettings.setCanDrawOverlays(true);
        // the window object outlives a test; start each one detached, its views hidden and let go
        // by the window root of an earlier test (so that the next addView takes them)
        for (View view : new View[] {EdgeLightingWindow.INSTANCE.getMainView(), EdgeLightingWindow.INSTANCE.getSubView()}) {
            // A View can belong to only one parent, so clearing mParent by reflection stops the
            // next addView from throwing.
            ReflectionHelpers.setField(view, "mParent", null);
            view.setVisibility(View.GONE);
        }
        // Resets the window's flags so each test sees it unattached, inactive and on its first
        // run.
        EdgeLightingWindow.INSTANCE.setAttached(false);
        EdgeLightingWindow.INSTANCE.setActive(false);
        EdgeLightingWindow.INSTANCE.setFirstRun(true);
        String[] off = {"NotificationState", "InComingState", "ChargingState", "MusicPlayingState", "InAppState",
                "ShowAlwaysDisplayEnable", "ShowDisableBatteryBelow", "ShowDoNotDisturbEnable", "ShowHideNotificationEnable",
                "ShowFlashLightEnable", "ShowChargingEnable", "ShowInComingCallEnable", "ShowSMSNotificationEnable"};
        // Every listed state and option is written false, so only what a test turns on can light
        // the edge.
        for (String key : off) EdgeLightingManager.Configs.putConfig(key, false);
        EdgeLightingManager.Configs.putConfig("DisplayOverOtherApps", true);
        EdgeLightingManager.Configs.putConfig("NotificationTemporaryState", true);
        // Runs any main-thread work posted by these writes before the test begins.
        shadowOf(app.getMainLooper()).idle();
        return app;
    }

    /** PhoneListenService started as MainActivity starts it once bound; IO work runs on the calling thread. */
    static ServiceController<PhoneListenService> startPhoneListenService(Application app) throws Exception {
        // The trampoline scheduler runs IO work synchronously on the calling thread;
        // RxJavaPlugins.reset undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // the "static" notification that BaseApplication builds
        NotificationHolder.notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationHolder.notificationBuilder = new NotificationCompat.Builder(app, "static")
                .setSmallIcon(R.drawable.iv_notification_stop);
        ServiceController<PhoneListenService> controller = Robolectric.buildService(PhoneListenService.class).create();
        ((ServiceBinderAidl) controller.get().onBind(new Intent())).onStart();
        return controller;
    }
}
