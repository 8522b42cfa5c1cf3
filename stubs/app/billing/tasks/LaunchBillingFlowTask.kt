// Stands in for the billing library's launch-flow coroutine task (app.billing.tasks, not served):
// it runs the purchase flow through the app's BillingClientManager.
package app.billing.tasks

import android.app.Activity
import com.pelvalix.edgelighting.notification.BillingClientManager
import com.pelvalix.edgelighting.notification.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchBillingFlowTask(
    private val activity: Activity,
    private val productId: String,
    private val offerToken: String,
    private val listener: PurchaseListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingClientManager.instance.launchBillingFlow(activity, productId, offerToken, listener)
    }
}
