/*
 * Drives SubscribeActivity against the billing client of this build, whose prices come from the
 * static priceMicros map and whose purchase flow never succeeds. Each test opens the activity with
 * the US locale and lets the main looper run so the price query can land. Views are read through a
 * binding re-created on the content view's first child. The tests cover the price text, a failed
 * purchase, a restore with no purchase, and the close button.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.pelvalix.edgelighting.notification.AdManager;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.databinding.ActivitySubscribeBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @After
    public void clearPrices() {
        // priceMicros is static and outlives each test, so it is emptied afterwards; otherwise
        // prices put by one test would show up in the next.
        BillingClient.priceMicros.clear();
    }

    private SubscribeActivity open() {
        // A fixed default locale keeps the formatted prices stable, so 4 990 000 micros reads "$
        // 4.99" as the first test expects.
        Locale.setDefault(Locale.US);
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ActivitySubscribeBinding binding(SubscribeActivity activity) {
        // The activity's inflated root is the first child of android.R.id.content, so binding to
        // it reaches the views the activity itself shows.
        return ActivitySubscribeBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void showsTheTwoPricesTheBillingClientGives() {
        BillingClient.priceMicros.put("premium_weekly", 4_990_000L);
        BillingClient.priceMicros.put("premium_annual", 29_990_000L);
        ActivitySubscribeBinding b = binding(open());
        assertEquals("$ 4.99/Weekly", b.weeklyPrice.getText().toString());
        assertEquals("$ 29.99/Yearly", b.yearlyPrice.getText().toString());
    }

    @Test
    public void buyEndsUnpaid() {
        BillingClient.priceMicros.put("premium_weekly", 4_990_000L);
        SubscribeActivity activity = open();
        binding(activity).tvWeekly.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.subscribe_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.isVip());
    }

    @Test
    public void restoreWithoutPurchaseSaysNotVip() throws Exception {
        // The active network is given the internet capability before the activity opens, so the
        // restore tapped below runs with a connection present.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        SubscribeActivity activity = open();
        binding(activity).tvRestore.performClick();
        // The restore answer arrives asynchronously, so the test polls up to 40 times at 50 ms
        // (about two seconds), idling the main looper each pass so a posted toast can appear.
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.restore_not_vip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeFinishes() {
        SubscribeActivity activity = open();
        binding(activity).ivSubscribeClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
