package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.basic.withoutbinding.SafeHandler;
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialNoAdTest {

    /** The loading dialog's countdown asks for an interstitial the way ShowInterstitialAction does. */
    @Test
    public void noLoadedAdEndsTheRequestAndTheLoadingDialogCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> ends = new ArrayList<>();
        LoadingAdsDialog dialog = new LoadingAdsDialog();
        dialog.setCompletionCallback(() -> {
            AdManager2.getInstance().showInterstitial(activity, "Inter_EdgeLighting", new InterstitialAdAdapter() {
                @Override
                public void onComplete(boolean success) {
                    ends.add(success);
                }
            });
            new SafeHandler(activity).postDelayed(new DismissDialogRunnable(dialog), 500L);
            return Unit.INSTANCE;
        });
        dialog.showFrom(activity);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity"));
        // the rest of the 12 ticks of 100 ms, then the 500 ms dismissal
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertFalse(AdManager2.getInstance().isAdLoaded());
        assertEquals(1, ends.size());
        assertFalse(ends.get(0));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity"));
    }
}
