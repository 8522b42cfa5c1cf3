package com.pelvalix.edgelighting.notification

/** VIP (ad-free, subscribed) is asked here; the answer comes from the billing client's purchases. */
object AdManager {
    @JvmStatic
    fun isVip(): Boolean = BillingClientManager.isVip()
}
