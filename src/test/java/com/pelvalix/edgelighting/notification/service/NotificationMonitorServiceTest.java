/*
 * Feeds notifications straight into NotificationMonitorService and checks whether the edge lights.
 * setUp resets the shared window and config state, enables other-app notifications, and makes
 * com.chosen.app the only listed package before creating the service. post builds a minimal
 * StatusBarNotification for a package and drains the main looper, so its effects are visible to
 * the assertions.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorServiceTest {
    private NotificationMonitorService service;

    @Before
    public void setUp() {
        Application app = EdgeTestSetup.start();
        Configs.putConfig("ShowOtherAppNotificationEnable", true);
        PrefKeys.getEditor(app).putString("package_list", "com.chosen.app").commit();
        // The service is created only after the configs and package list are in place.
        service = Robolectric.buildService(NotificationMonitorService.class).create().get();
    }

    private void post(String pkg) {
        Notification n = new Notification();
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        // Drains posted work so lighting the edge has happened by the time post returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A chosen app's notification lights the edge for notification_duration, then it goes out. */
    @Test
    public void chosenAppLightsForItsDuration() {
        post("com.chosen.app");
        assertTrue(EdgeLightingWindow.INSTANCE.getActive());

        // Six seconds of looper time passes the 5 s notification_duration, after which the state
        // and the window must both be off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Read with a default of true, a false result shows the state was written off rather than
        // simply being absent.
        assertFalse((Boolean) Configs.getConfig("NotificationState", true));
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }

    @Test
    public void otherAppDoesNotLight() {
        // A package missing from package_list must leave the window inactive and the notification
        // state off.
        post("com.other.app");
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
        assertFalse((Boolean) Configs.getConfig("NotificationState", true));
    }

    /** Quiet hours (the window around now) keep the edge dark even for a chosen app. */
    @Test
    public void quietHoursKeepItDark() {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm,a", Locale.US);
        long now = System.currentTimeMillis();
        Configs.putConfig("ShowDoNotDisturbEnable", true);
        // Quiet hours span from one hour before now to one hour after, so the current time falls
        // inside them even across midnight.
        Configs.putConfig("NotDisturbFirstTime", format.format(new Date(now - 3_600_000L)));
        Configs.putConfig("NotDisturbSecondTime", format.format(new Date(now + 3_600_000L)));
        post("com.chosen.app");
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }
}
