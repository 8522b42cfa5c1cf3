/*
 * Checks that when no interstitial ad is loaded, the loading dialog's countdown still runs the
 * next step and then closes. The dialog gets a ShowWallpaperAdAction as its completion callback
 * and is shown from PicturePickActivity under that activity's tag. The main looper is advanced in
 * two stretches so the test sees the state during the countdown and after it.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity;
import com.pelvalix.edgelighting.notification.ui.activity.PicturePickActivity;
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialNoAdTest {

    /** The loading dialog's countdown runs ShowWallpaperAdAction; with no ad loaded the next step still runs. */
    @Test
    @SuppressWarnings("unchecked")
    public void noLoadedAdRunsTheNextStepAndTheLoadingDialogCloses() {
        PicturePickActivity activity = Robolectric.buildActivity(PicturePickActivity.class).setup().get();
        // A one-element array lets the lambda record that it ran.
        boolean[] next = {false};
        LoadingAdsDialog dialog = new LoadingAdsDialog();
        // The action receives the activity, the next step and the dialog itself, so it can close
        // the dialog once the step has run.
        dialog.setCompletionCallback(new ShowWallpaperAdAction(activity, () -> {
            next[0] = true;
            return Unit.INSTANCE;
        }, dialog));
        dialog.showFrom(activity);
        // At 500 ms the countdown is still running: the dialog is present and the next step has
        // not run.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PicturePickActivity"));
        assertFalse(next[0]);
        // the rest of the 12 ticks of 100 ms, then the 500 ms dismissal
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        // The check after the countdown runs with no ad loaded.
        assertFalse(AdManager2.getInstance().isAdLoaded());
        assertTrue(next[0]);
        // Even without an ad, the action records a positive last interstitial time.
        assertTrue(ChooseBackgroundActivity.lastInterstitialTime > 0);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PicturePickActivity"));
    }
}
