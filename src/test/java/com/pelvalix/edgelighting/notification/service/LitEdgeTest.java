/*
 * Runs NotificationMonitorService alongside PhoneListenService and checks that a lit edge stays
 * lit through the periodic re-checks while its trigger holds, and goes out when the trigger stops.
 * setUp resets shared state, starts the phone service, enables other-app notifications for one
 * chosen package and creates the monitor. The helpers post a notification, send a battery
 * broadcast, and check both the window's active flag and the sub view's visibility. Time moves
 * only through the main looper's idleFor, which fires work scheduled on it.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;


import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.PrefKeys;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Both services running, as after MainActivity has bound PhoneListenService: a lit edge stays lit while its trigger holds. */
@RunWith(RobolectricTestRunner.class)
public class LitEdgeTest {
    private Application app;
    private NotificationMonitorService monitor;

    @Before
    public void setUp() throws Exception {
        app = EdgeTestSetup.start();
        EdgeTestSetup.startPhoneListenService(app);
        Configs.putConfig("ShowOtherAppNotificationEnable", true);
        PrefKeys.getEditor(app).putString("package_list", "com.chosen.app").commit();
        monitor = Robolectric.buildService(NotificationMonitorService.class).create().get();
        // Lets work posted while the services started run before each test.
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void post() {
        monitor.onNotificationPosted(new StatusBarNotification("com.chosen.app", "com.chosen.app", 1, null, 0, 0,
                new Notification(), Process.myUserHandle(), null, System.currentTimeMillis()));
        idle();
    }

    private void battery(int level) {
        // Level 50 with scale 100 reads as 50%; the discharging status keeps charging out of the
        // picture.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        idle();
    }

    private static void assertLit(boolean lit) {
        assertEquals(lit, EdgeLightingWindow.INSTANCE.getActive());
        // Lit means active with the sub view VISIBLE; unlit means inactive with it GONE.
        assertEquals(lit ? View.VISIBLE : View.GONE, EdgeLightingWindow.INSTANCE.getSubView().getVisibility());
    }

    /** The guard's 1 s re-check leaves the lit border alone above the threshold; at the threshold the edge clears. */
    @Test
    public void batteryGuardKeepsTheEdgeLitAboveItsThreshold() {
        Configs.putConfig("ShowDisableBatteryBelow", true);
        // With the guard on at a threshold of 20, a level of 50 is above it, so the notification
        // may light.
        Configs.putConfig("BatteryPercentageNum", 20);
        battery(50);
        post();
        assertLit(true);
        // notification_duration 5 s: lit on every half second of it
        for (int i = 0; i < 9; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertLit(true);
        }
        // At exactly 20 the edge goes out, so the threshold counts as at or below.
        battery(20);
        assertLit(false);
    }

    /** Quiet hours on, now an hour before them: the minute's re-check keeps a 90 s notification's edge lit. */
    @Test
    public void quietHoursReCheckKeepsTheEdgeLitOutsideThem() {
        // Same "hh:mm,a" form the quiet-hours settings hold; the US locale keeps the AM/PM markers
        // in English.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm,a", Locale.US);
        long now = System.currentTimeMillis();
        Configs.putConfig("ShowDoNotDisturbEnable", true);
        // Quiet hours run from one to two hours ahead, so the current time lies outside them.
        Configs.putConfig("NotDisturbFirstTime", format.format(new Date(now + 3_600_000L)));
        Configs.putConfig("NotDisturbSecondTime", format.format(new Date(now + 7_200_000L)));
        // A 90 s duration outlasts the first minute, so the re-check at about 60 s finds the
        // notification still lit.
        PrefKeys.getEditor(app).putInt("notification_duration", 90).commit();
        post();
        assertLit(true);
        // 61 s of looper time passes the minute mark and runs that re-check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertLit(true);
    }

    /** Music on, off and on again: the border is drawn each time it plays. */
    @Test
    public void musicLightsTheEdgeEachTimeItPlays() {
        Configs.putConfig("ShowMusicPlayingEnable", true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Each step sets the music state and advances one second of looper time before checking
        // the edge.
        for (boolean playing : new boolean[] {true, false, true}) {
            shadowOf(audio).setIsMusicActive(playing);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertLit(playing);
        }
    }

    /** A setting written off the main thread (as ThemePresetInitializer does on IO) while the overlay is attached. */
    @Test
    public void settingFromBackgroundThreadTouchesTheWindowOnTheMainThread() throws Exception {
        post();
        assertLit(true);
        Throwable[] thrown = new Throwable[1];
        // The config is written from a fresh thread; any throwable is kept so it can be asserted
        // after join.
        Thread writer = new Thread(() -> {
            try {
                Configs.putConfig("NotificationState", false);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        writer.start();
        writer.join();
        // The background write must complete without throwing.
        assertNull(thrown[0]);
        // The window changes only once the main looper runs, so the edge goes dark after this
        // drain.
        idle();
        assertLit(false);
    }
}
