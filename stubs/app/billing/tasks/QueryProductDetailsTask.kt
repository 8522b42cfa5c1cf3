// Stands in for the billing library's product-details coroutine task (app.billing.tasks, not
// served): the app's subscription ids that the billing client has a price for, one offer each.
package app.billing.tasks

import com.android.billingclient.api.BillingClient
import com.pelvalix.edgelighting.notification.BillingClientManager
import com.pelvalix.edgelighting.notification.PriceInfo
import com.pelvalix.edgelighting.notification.ProductDetailsCallback
import com.pelvalix.edgelighting.notification.SubscriptionProduct
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QueryProductDetailsTask(
    private val callback: ProductDetailsCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = BillingClientManager.instance.builder.subscriptionIds.orEmpty()
        callback.onProductDetails(ids.mapNotNull { id ->
            BillingClient.priceMicros[id]?.let { micros ->
                SubscriptionProduct(id, mapOf(id to listOf(PriceInfo(BillingClient.currencyCode, micros, id, ""))))
            }
        })
    }
}
