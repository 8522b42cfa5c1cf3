/*
 * Purchase flow callbacks with empty defaults.
 */
package com.pelvalix.edgelighting.notification

import com.android.billingclient.api.Purchase

/**
 * Told when a purchase flow starts and how it ended. BaseApplication registers one that ignores
 * both; the subscribe screen shows a loading popup between the two.
 */
interface PurchaseListener {
    /**
     * The empty bodies let implementers override only the callback they need.
     */
    fun onPurchasesUpdatedStart() {}

    fun onPurchasesUpdatedEnd(isQuerySuccess: Boolean, response: Purchase?) {}
}
