package com.pelvalix.edgelighting.notification.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.room.Room;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.pelvalix.edgelighting.notification.ColorRepository;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** What BaseApplication's start-up sets before any trigger runs, and the overlay switched on. */
final class EdgeTestSetup {
    static EdgeLightingDataBase db;

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        EdgeLightingManager.INSTANCE.setAppContext(app);
        EdgeLightingManager.INSTANCE.setInstance(new MarqueeCircleWithShapeView(app));
        EdgeLightingManager.INSTANCE.setSvgaImageView(new SVGAThemeImageView(app));
        db = Room.inMemoryDatabaseBuilder(app, EdgeLightingDataBase.class).allowMainThreadQueries().build();
        ColorRepository.colorDao = db.getColorGroupDao();
        ShadowSettings.setCanDrawOverlays(true);
        // the window object outlives a test; start each one detached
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
