/*
 * Exercises the display-settings tab inside a full MainActivity, opened through the drawer item.
 * The tests tap its switches and buttons, then check the stored preferences, the
 * permission-request fragment, and the dialogs and settings page the taps lead to. The tab is the
 * third page of the activity's pager adapter. Where a switch must act at once, overlay permission
 * is granted first through ShadowSettings.
 */
package com.pelvalix.edgelighting.notification.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;
import com.pelvalix.edgelighting.notification.ui.dialog.NotificationPermissionDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.SettingPermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingFragmentTest {
    /**
     * Set by openTab so that shown() and the permission checks reach the same activity's fragment
     * manager.
     */
    private MainActivity activity;

    private View openTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.layoutDrawer.mLlDisplaySettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the display-settings page; requireView throws if that fragment has no view
        // yet, failing the test early.
        return activity.pagerAdapter.fragments.get(2).requireView();
    }

    private void tap(View view) {
        // The pressed state is set before clicking so that a listener checking isPressed sees a
        // user tap, not a programmatic change.
        view.setPressed(true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of the given type, or fails naming the type, so a dialog
     * that never opened is reported clearly.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void chargingSwitchAndDurationPlusWriteTheirSettings() {
        ShadowSettings.setCanDrawOverlays(true);
        View page = openTab();
        assertFalse(EdgeLightingManager.Configs.isShowChargingEnable());
        tap(page.findViewById(R.id.mSeekBarShowCharging));
        assertTrue(EdgeLightingManager.Configs.isShowChargingEnable());

        page.findViewById(R.id.mIvDurationAdd).performClick();
        // The fallback 5 equals the starting duration, so one tap on plus must leave 6 stored
        // whether or not a value had been saved before.
        assertEquals(6, (int) MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE, "notification_duration", 5));
    }

    /** Incoming-call switch: a phone-permission request interrupted (no results) is no grant. */
    @Test
    public void interruptedPhonePermissionRequestLeavesCallSwitchOff() {
        ShadowSettings.setCanDrawOverlays(true);
        CompoundButton call = openTab().findViewById(R.id.mSwitchShowOnIncomingCall);
        tap(call);
        Fragment request = activity.getSupportFragmentManager().findFragmentByTag("permission_request");
        // 1024 is the request code the test expects the "permission_request" fragment to handle;
        // empty name and result arrays carry no grant.
        request.onRequestPermissionsResult(1024, new String[0], new int[0]);
        assertFalse(call.isChecked());
        assertFalse(EdgeLightingManager.Configs.isShowInComingCallEnable());
    }

    /** Permission dialog's "draw over apps" Allow, then the overlay prompt's Allow: the overlay settings page opens. */
    @Test
    public void drawOverAppsAllowOpensOverlaySettings() {
        tap(openTab().findViewById(R.id.mSwitchOtherApps));
        shown(NotificationPermissionDialog.class).requireView().findViewById(R.id.mTvDrawOverAppsAllow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(SettingPermissionDialog.class).binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
    }
}
