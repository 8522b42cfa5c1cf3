package com.pelvalix.edgelighting.notification.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingFragmentTest {
    @Test
    public void chargingSwitchAndDurationPlusWriteTheirSettings() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.layoutDrawer.mLlDisplaySettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.pagerAdapter.fragments.get(2).requireView();

        View charging = page.findViewById(R.id.mSeekBarShowCharging);
        assertFalse(EdgeLightingManager.Configs.isShowChargingEnable());
        charging.setPressed(true);
        charging.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EdgeLightingManager.Configs.isShowChargingEnable());

        page.findViewById(R.id.mIvDurationAdd).performClick();
        assertEquals(6, (int) MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE, "notification_duration", 5));
    }
}
