package com.pelvalix.edgelighting.notification.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The app (BaseApplication) has started; every trigger off, the overlay switched on. */
final class EdgeTestSetup {
    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // the window object outlives a test; start each one detached, its views hidden and let go
        // by the window root of an earlier test (so that the next addView takes them)
        for (View view : new View[] {EdgeLightingWindow.INSTANCE.getMainView(), EdgeLightingWindow.INSTANCE.getSubView()}) {
            ReflectionHelpers.setField(view, "mParent", null);
            view.setVisibility(View.GONE);
        }
        EdgeLightingWindow.INSTANCE.setAttached(false);
        EdgeLightingWindow.INSTANCE.setActive(false);
        EdgeLightingWindow.INSTANCE.setFirstRun(true);
        String[] off = {"NotificationState", "InComingState", "ChargingState", "MusicPlayingState", "InAppState",
                "ShowAlwaysDisplayEnable", "ShowDisableBatteryBelow", "ShowDoNotDisturbEnable", "ShowHideNotificationEnable",
                "ShowFlashLightEnable", "ShowChargingEnable", "ShowInComingCallEnable", "ShowSMSNotificationEnable"};
        for (String key : off) EdgeLightingManager.Configs.putConfig(key, false);
        EdgeLightingManager.Configs.putConfig("DisplayOverOtherApps", true);
        EdgeLightingManager.Configs.putConfig("NotificationTemporaryState", true);
        shadowOf(app.getMainLooper()).idle();
        return app;
    }
}
