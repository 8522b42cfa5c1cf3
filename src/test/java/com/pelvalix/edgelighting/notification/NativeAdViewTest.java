/*
 * Checks that the my-themes fragment, attached to a bare FragmentActivity under Robolectric,
 * leaves its native ad view with no loaded ad and showing a promo card instead. The test first
 * waits until the repository's colorDao is set, so the app's database setup has reached that point
 * before the fragment is shown. It then adds the fragment synchronously and reads the ad view's
 * fields directly.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewTest {
    @Test
    public void myThemesTabLoadsNoAdAndKeepsThePromoCard() throws InterruptedException {
        // Drains the main looper up to 100 times, 50 ms apart (about 5 s), until the app's startup
        // has set colorDao, and fails otherwise.
        ThemeDatabaseTest.await(() -> ColorRepository.colorDao != null);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        MyThemeFragment fragment = new MyThemeFragment();
        // commitNow attaches the fragment at once, so requireView below already returns its
        // inflated view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        NativeAdView adView = fragment.requireView().findViewById(R.id.mNativeAdViewMyTheme);
        // initView asked for "NavSmall_Theme": no ad loads, so none is bound and the card keeps the
        // promo of the first app not installed (none is, under the test host)
        assertNull(adView.nativeAd);
        assertEquals("santa_claus_call", adView.adType);
        assertEquals("Santa Claus Call", adView.binding.mTvHeadLine.getText().toString());
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Pauses, stops and destroys the activity so it is torn down before the next test runs.
        controller.pause().stop().destroy();
    }
}
