/*
 * Checks that starting a subscription purchase under Robolectric reports a failed end to the
 * listener and leaves VIP status off. The test replaces the shared BillingClientManager instance
 * and records each listener callback into a list in call order. It then runs LaunchBillingFlowTask
 * to completion on the calling thread before asserting.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.tasks.LaunchBillingFlowTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class BillingUnpaidTest {

    @Test
    public void subscriptionPurchaseEndsUnpaidAndVipStaysFalse() throws Exception {
        BillingClientManager.Builder builder = new BillingClientManager.Builder();
        builder.setSubscriptionIds(new ArrayList<>(Arrays.asList("premium_weekly", "premium_annual")));
        // Assigned to the static field before the task runs, so the manager built here, with both
        // subscription ids and the Robolectric application, is the one held there.
        BillingClientManager.instance = new BillingClientManager(builder, RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PurchaseListener listener = new PurchaseListener() {
            @Override
            public void onPurchasesUpdatedStart() {
                calls.add("start");
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean isQuerySuccess, Purchase response) {
                calls.add("end " + isQuerySuccess + " " + response);
            }
        };
        // runBlocking returns only when the task's coroutine has finished, so both callbacks have
        // already fired when the assertions run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new LaunchBillingFlowTask(activity, "premium_weekly", "offer", listener, null));

        // Exactly one start and one end. The end carries isQuerySuccess false and a null purchase,
        // which string concatenation turns into "false null".
        assertEquals(Arrays.asList("start", "end false null"), calls);
        assertFalse(AdManager.isVip());
    }
}
