package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.ui.activity.LockScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hide-content on and the screen off: a chosen app's notification opens the lock screen instead of the edge window. */
@RunWith(RobolectricTestRunner.class)
public class HideContentLockScreenTest {
    @Test
    public void screenOffOpensLockScreen() {
        Application app = EdgeTestSetup.start();
        Configs.putConfig("ShowOtherAppNotificationEnable", true);
        Configs.putConfig("ShowHideNotificationEnable", true);
        PrefKeys.getEditor(app).putString("package_list", "com.chosen.app").commit();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        NotificationMonitorService service = Robolectric.buildService(NotificationMonitorService.class).create().get();

        service.onNotificationPosted(new StatusBarNotification("com.chosen.app", "com.chosen.app", 1, null, 0, 0,
                new Notification(), Process.myUserHandle(), null, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }
}
