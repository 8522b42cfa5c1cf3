/*
 * Covers two pieces of settings logic. The first is EdgeLightingManager.Configs: its writes must
 * be readable back and reported by key to listeners registered through a lifecycle owner, but only
 * while that owner is alive. The second is TimeUtils.isSameTime, which tests whether a calendar's
 * hour falls in a range given as "hh:mm,AM/PM" strings, including ranges that wrap past midnight.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void putConfigIsReadBackAndTellsListenersUntilTheOwnerIsDestroyed() {
        List<String> told = new ArrayList<>();
        Function1<String, Unit> listener = key -> { told.add(key); return Unit.INSTANCE; };
        // createUnsafe builds a registry without the main-thread check; the inner owner is never
        // asked for its lifecycle, so it throws if anything does ask.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                throw new UnsupportedOperationException();
            }
        });
        // The owner handed to the manager returns this registry, so moving the registry's state
        // controls whether the listener is still told.
        LifecycleOwner owner = () -> lifecycle;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // Registered while RESUMED, the listener receives the key of each config written after
        // this.
        EdgeLightingManager.INSTANCE.addConfigListener(owner, listener);

        EdgeLightingManager.Configs.setShowChargingEnable(true);
        EdgeLightingManager.Configs.setScreenShape(EdgeLightingView.EdgeBorderType.HoleCapsule);
        assertTrue(EdgeLightingManager.Configs.isShowChargingEnable());
        assertEquals(EdgeLightingView.EdgeBorderType.HoleCapsule, EdgeLightingManager.Configs.getScreenShape());
        // a hole shape is also kept as the last hole shape; a later non-hole shape leaves it
        EdgeLightingManager.Configs.setScreenShape(EdgeLightingView.EdgeBorderType.Notch);
        assertEquals(EdgeLightingView.EdgeBorderType.HoleCapsule, EdgeLightingManager.Configs.getScreenShapeHole());
        assertTrue(told.contains("ShowChargingEnable"));

        // After DESTROYED, later writes must still take effect but reach no listener.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        told.clear();
        EdgeLightingManager.Configs.setShowChargingEnable(false);
        assertFalse(EdgeLightingManager.Configs.isShowChargingEnable());
        assertTrue(told.isEmpty());
    }

    @Test
    public void quietHoursCrossMidnight() {
        Calendar night = Calendar.getInstance();
        night.set(Calendar.HOUR_OF_DAY, 23);
        Calendar noon = (Calendar) night.clone();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // A 22:00–06:00 range wraps past midnight: 23:00 lies inside it and noon does not.
        assertTrue(TimeUtils.isSameTime("10:00,PM", "06:00,AM", night));
        assertFalse(TimeUtils.isSameTime("10:00,PM", "06:00,AM", noon));
        // A range within one day, 11:00–13:30, holds noon but not 23:00.
        assertTrue(TimeUtils.isSameTime("11:00,AM", "01:30,PM", noon));
        assertFalse(TimeUtils.isSameTime("11:00,AM", "01:30,PM", night));
    }
}
