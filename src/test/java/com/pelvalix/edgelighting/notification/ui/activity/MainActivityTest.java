/*
 * Covers the main screen at a 400x800dp size: the four-tab pager, the exit dialog shown on back,
 * and the drawer rows for display settings, sharing, the privacy dialog and the store link. Each
 * test builds MainActivity and idles the main looper so posted setup work has run. It then clicks
 * views through the activity's binding and checks pager pages, started intents, dialogs, toasts
 * and preferences.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.core.view.GravityCompat;

import com.pelvalix.edgelighting.notification.ButtonType;
import com.pelvalix.edgelighting.notification.CustomAlertDialog;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MainActivityTest {
    @Test
    public void mainShowsFourTabsAndBackOpensExitDialogOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.binding.tabLayout.getTabCount());
        // The tab's custom view takes the click, and the pager must follow to page 3.
        activity.binding.tabLayout.getTabAt(3).getCustomView().performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.exitDialog.isAdded());
        // its wallpaper list lays out tiles
        assertTrue(activity.exitDialog.binding.recyclerView.getChildCount() > 0);
        // The defaults passed here are true, so reading false proves first_exit_app was written on
        // this first back press. Reading true for second_exit_app proves it was not set to false.
        assertFalse(MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE, "first_exit_app", true));
        assertTrue(MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE, "second_exit_app", true));
    }

    @Test
    public void drawerRowsOpenDisplaySettingsAndShare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.layoutTitle.ivDrawer.performClick();
        // the drawer slides in as the screen draws its frames
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms move the main looper about a second ahead. Drawing the decor view
        // on each frame lets the drawer's slide run before its size and visibility are checked.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(activity.binding.layoutDrawer.getRoot().getHeight() > 0);
        assertTrue(activity.binding.layoutDrawer.mLlPrivacyPolicy.isShown());
        assertTrue(activity.binding.layoutDrawer.mLlPrivacyPolicy.getHeight() > 0);
        activity.binding.layoutDrawer.mLlDisplaySettings.performClick();
        // The display settings row moves the pager to page 2.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        activity.binding.layoutDrawer.mLlShare.performClick();
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND; that intent's text must
        // contain id= followed by this app's package name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + activity.getPackageName()));
    }

    /** The rows that read the code's numeric string ids: the privacy dialog's Close closes it; with no store, more apps toasts. */
    @Test
    public void privacyDialogClosesAndMoreAppsWithNoStoreToasts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.layoutDrawer.mLlPrivacyPolicy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is cast to CustomAlertDialog to reach its positive button, whose label is
        // Close.
        TextView close = ((CustomAlertDialog) dialog).getActionButton(ButtonType.POSITIVE);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // checkActivities(true) makes Robolectric throw when a started intent matches no activity,
        // as on a device with nothing to handle it. The more-apps row must then show the toast
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.binding.layoutDrawer.mLlMoreOurApps.performClick();
        assertEquals("No app store installed", ShadowToast.getTextOfLatestToast());
    }
}
