/*
 * Drives the floating edge-lighting window through its show states. With overlay permission,
 * display-over-other-apps and an active notification, it attaches and shows the marquee border.
 * Clearing the notification state deactivates it and hides the border, and an in-app state keeps
 * it inactive even with a notification active. The test changes the Configs flags before each show
 * call and checks the outcome, reusing the same border view throughout.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingWindowTest {
    @Test
    public void overlayShowsWhileANotificationIsActiveAndHidesWhenCleared() throws InterruptedException {
        // Grants the overlay permission in Robolectric's settings shadow, the first of the three
        // conditions set before the first show.
        ShadowSettings.setCanDrawOverlays(true);
        EdgeLightingManager.Configs.setDisplayOverOtherApps(true);
        EdgeLightingManager.Configs.setNotificationState(true);

        EdgeLightingWindow.show();
        // Drains queued main-thread work so anything show posts has run before the attachment
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        View border = EdgeLightingWindow.INSTANCE.getSubView();
        assertTrue(EdgeLightingWindow.INSTANCE.getAttached());
        assertTrue(border.isAttachedToWindow());
        assertTrue(EdgeLightingWindow.INSTANCE.getMainView().isAttachedToWindow());
        // no theme chosen: the default five-colour theme draws the marquee border
        ThemeDatabaseTest.await(() -> border.getVisibility() == View.VISIBLE
                && EdgeLightingWindow.INSTANCE.getMainView().getVisibility() == View.GONE);

        // With the notification state off, a second show deactivates the window and hides the same
        // border view, which is the same object as before.
        EdgeLightingManager.Configs.setNotificationState(false);
        EdgeLightingWindow.show();
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
        assertEquals(View.GONE, border.getVisibility());

        // the app in front keeps the floating window hidden whatever is active
        EdgeLightingManager.Configs.setNotificationState(true);
        // InAppState is written through the generic putConfig key; it is the flag that
        // isInAppState reports and that host screens set while in front.
        EdgeLightingManager.Configs.putConfig("InAppState", true);
        EdgeLightingWindow.show();
        assertFalse(EdgeLightingWindow.INSTANCE.getActive());
    }
}
