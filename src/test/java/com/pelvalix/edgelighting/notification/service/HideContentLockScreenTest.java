/*
 * Posts one notification from a chosen app with hide-content on and checks which way it goes
 * depending on whether the screen is interactive. postWithScreen resets shared state, enables
 * other-app notifications and hide-content, and lists the app. It then sets PowerManager's
 * interactive state and feeds a StatusBarNotification straight to a fresh
 * NotificationMonitorService. Only the screen-on test makes IO work synchronous, and every test
 * resets the RxJava hooks afterwards.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.ui.activity.LockScreenActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hide-content on: with the screen off a chosen app's notification opens the lock screen, with it on it lights the edge. */
@RunWith(RobolectricTestRunner.class)
public class HideContentLockScreenTest {
    private Application app;

    private void postWithScreen(boolean on) {
        app = EdgeTestSetup.start();
        Configs.putConfig("ShowOtherAppNotificationEnable", true);
        Configs.putConfig("ShowHideNotificationEnable", true);
        // commit writes the package list synchronously, so it is stored before the service is
        // created.
        PrefKeys.getEditor(app).putString("package_list", "com.chosen.app").commit();
        // The interactive flag is the screen state this test varies; true means on.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(on);
        NotificationMonitorService service = Robolectric.buildService(NotificationMonitorService.class).create().get();

        // Arguments are package, op package, id 1, no tag, uid and pid 0, an empty Notification,
        // this process's user, no override group key, and the current time.
        service.onNotificationPosted(new StatusBarNotification("com.chosen.app", "com.chosen.app", 1, null, 0, 0,
                new Notification(), Process.myUserHandle(), null, System.currentTimeMillis()));
        // Drains posted work so the edge or the activity start has happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Removes the IO scheduler hook, including the one EdgeTestSetup leaves, so it cannot leak
        // into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void screenOnLightsTheEdge() {
        // IO work runs synchronously here, so the edge is lit by the time the looper drains.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        postWithScreen(true);
        // No activity was started, so the lock screen is reserved for the screen-off case.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(EdgeLightingWindow.INSTANCE.getActive());
        assertEquals(View.VISIBLE, EdgeLightingWindow.INSTANCE.getSubView().getVisibility());
    }

    @Test
    public void screenOffOpensLockScreen() {
        postWithScreen(false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }
}
