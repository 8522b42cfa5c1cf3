/*
 * Ad and VIP state in one place: VIP is asked of the billing client on every call, and the set-up
 * fields are plain shared state.
 */
package com.pelvalix.edgelighting.notification

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

/** VIP (ad-free, subscribed) is asked here; the answer comes from the billing client's purchases. */
object AdManager {
    @JvmStatic
    fun isVip(): Boolean = BillingClientManager.isVip()

    // Set-up state the application writes at start.
    val initRequested = AtomicBoolean(false)
    var application: Application? = null
    var config: AdConfig? = null
    val listenerRegistered = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)

    /** Ads never load here, so the ad SDK is never initialised. */
    fun canInitialize(): Boolean = false

    /**
     * The application must set config first; a null config throws here.
     */
    fun requireConfig(): AdConfig = config!!
}
