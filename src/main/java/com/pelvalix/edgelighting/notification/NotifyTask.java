/*
 * Runnable that logs a fallback billing result through the client's logger and then completes the
 * listener's deferred value with that same result.
 */
package com.pelvalix.edgelighting.notification;

public final class NotifyTask implements Runnable {
    public final ResultListener listener;
    public final BillingClient client;

    public NotifyTask(BillingClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillingClient client = this.client;
        ResultListener listener = this.listener;
        BillingLogger logger = client.logger;
        BillingResult result = BillingResults.FALLBACK_RESULT;
        logger.log(LogEvents.Factory.create(24, 3, result));
        // The listener must be a DeferredResultListener; any other type throws ClassCastException
        // at this cast.
        DeferredValue<BillingResult> deferred = ((DeferredResultListener) listener).deferred;
        Intrinsics.e(result, "it");
        deferred.complete(result);
    }
}
