/*
 * Drives the phone-listening service through three outside events and checks what each one leaves
 * behind. A call-state change toggles the InComingState config and the edge-lighting window. A
 * charging battery broadcast records the level and charging state and shows the window's sub view.
 * A CloseNotification broadcast stops the service's foreground state and posts a CloseEvent on
 * EventBus. Each event is followed by idling the main looper, because the service's listeners and
 * receivers run there; without the idle, the asserts would see the state from before the event.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;


import com.pelvalix.edgelighting.notification.CloseEvent;
import com.pelvalix.edgelighting.notification.ColorGroup;
import com.pelvalix.edgelighting.notification.ColorRepository;
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PhoneListenServiceTest {
    private Application app;
    private ServiceController<PhoneListenService> controller;
    private CloseEvent closeEvent;

    @Before
    public void setUp() throws Exception {
        // setUp gets the app and a started service from EdgeTestSetup, then idles the main looper
        // once, so the service is already listening before any test sends a call state or
        // broadcast.
        app = EdgeTestSetup.start();
        controller = EdgeTestSetup.startPhoneListenService(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clears every RxJava hook set during a test, so the next test starts with the library's
        // defaults.
        RxJavaPlugins.reset();
    }

    @Test
    public void ringingLightsAndHangingUpClears() {
        // The incoming-call display is switched on before the ringing state arrives; the
        // assertions below depend on this flag being set first.
        Configs.putConfig("ShowInComingCallEnable", true);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) Configs.getConfig("InComingState", false));
        assertTrue(EdgeLightingWindow.INSTANCE.getActive());

        // The idle state clears the config and turns the window off. The defaults passed to
        // getConfig (false above, true here) are the opposite of the expected value, so a missing
        // entry fails the assert instead of passing it.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) Configs.getConfig("InComingState", true));
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }

    /** 50 % while charging is bucket 3: the Battery_3 theme (three colours, so the marquee) is drawn. */
    @Test
    public void chargingLightsTheBatteryThemeOfItsLevel() {
        // A colour group with id 3 named Battery_3 is stored before the broadcast, so the theme
        // that a 50 % level maps to exists when the service looks it up.
        ColorRepository.colorDao.insertColorGroup(new ColorGroup(3, "Battery_3", 3, "-65536|-16711936|-16776961",
                R.string.default_text, 0, "default_1", "Battery_3", false, 4f, 10f, 25f, 25f, 0, 8192));
        Configs.putConfig("ShowChargingEnable", true);
        // Level 50 over scale 100 is the 50 that getChargingLevel must then report, and the
        // charging status is what makes isChargingState true.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, Configs.getChargingLevel());
        assertTrue(Configs.isChargingState());
        assertTrue(EdgeLightingWindow.INSTANCE.getActive());
        // A visible sub view with the main view gone is the observable result of drawing this
        // three-colour theme.
        assertEquals(View.VISIBLE, EdgeLightingWindow.INSTANCE.getSubView().getVisibility());
        assertEquals(View.GONE, EdgeLightingWindow.INSTANCE.getMainView().getVisibility());
    }

    /**
     * EventBus delivers CloseEvent here only while this object is registered, which
     * closeActionStopsTheForegroundService does just around its broadcast.
     */
    @Subscribe
    public void onClose(CloseEvent event) {
        closeEvent = event;
    }

    @Test
    public void closeActionStopsTheForegroundService() {
        assertFalse(shadowOf(controller.get()).isForegroundStopped());
        EventBus.getDefault().register(this);
        // setPackage makes the broadcast explicit to this app's package, so the receiver for the
        // CloseNotification action gets it.
        app.sendBroadcast(new Intent("CloseNotification").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering before the asserts keeps this object from receiving events in later tests.
        EventBus.getDefault().unregister(this);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(closeEvent != null);
    }
}
