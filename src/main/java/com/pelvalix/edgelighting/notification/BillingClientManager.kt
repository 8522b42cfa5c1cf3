/*
 * Wraps the billing client: settings come from Builder, purchase and restore report to a
 * PurchaseListener, and VIP holds whenever the client lists any owned purchase.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The app's billing manager over the billing client: purchase flow, restore, and the one VIP
 * answer (an owned subscription).
 */
class BillingClientManager(val builder: Builder, val application: Application) {

    class Builder {
        var appName: String? = null
        var licenseKey: String? = null
        var subscriptionIds: ArrayList<String>? = null
        var inAppIds: ArrayList<String>? = null
        var consumableIds: ArrayList<String>? = null
        var listener: PurchaseListener? = null
        var logTag: String? = null
        var autoConnect = false
        var debug = false
    }

    /**
     * Logs uncaught coroutine failures as warnings under builder.logTag.
     */
    fun exceptionHandler() = CoroutineExceptionHandler { _, e -> Log.w(builder.logTag, e) }

    /** Start, then End: paid only when the client reports the flow OK. */
    fun launchBillingFlow(activity: Activity, productId: String, offerToken: String, listener: PurchaseListener) {
        // Both callbacks run inside this call: Start before the flow, then End with paid true only
        // for an OK result, and always a null purchase.
        listener.onPurchasesUpdatedStart()
        val paid = BillingClient.launchBillingFlow(activity, productId, offerToken) == BillingClient.OK
        listener.onPurchasesUpdatedEnd(paid, null)
    }

    fun restorePurchases(listener: PurchaseListener?) {
        val owned = BillingClient.queryPurchases()
        // Success means any purchase is owned, and the first one is passed on; an empty list gives
        // false and null. A null listener still runs the query.
        listener?.onPurchasesUpdatedEnd(owned.isNotEmpty(), owned.firstOrNull())
    }

    companion object {
        /**
         * This must be assigned before its first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BillingClientManager

        @JvmStatic
        fun isVip(): Boolean = BillingClient.queryPurchases().isNotEmpty()
    }
}
