package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvalix.edgelighting.notification.ui.activity.SelectAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InAppOverlayTest {
    @Test
    public void hostScreenCarriesTheBorderWhileInFront() {
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", true);
        ActivityController<SelectAppActivity> controller = Robolectric.buildActivity(SelectAppActivity.class).setup();
        View border = EdgeLightingManager.INSTANCE.getInstance();
        // no container of its own: the border goes into the window's decor view
        assertSame(controller.get().getWindow().getDecorView(), border.getParent());
        assertTrue(EdgeLightingManager.Configs.isInAppState());

        controller.pause().stop();
        assertNull(border.getParent());
        assertFalse(EdgeLightingManager.Configs.isInAppState());
    }
}
