/*
 * Runs the subscription screen: it queries subscription prices, lets the user buy a weekly or
 * yearly plan, and restores earlier purchases. The price query is passed a callback that wraps a
 * SubscriptionPriceObserver bound to this activity and its binding. A plan tap calls
 * launchPurchase, which starts the billing flow with a PurchaseListener. That listener shows a
 * full-screen loading popup when the purchase starts and handles the outcome when it ends. On
 * success it stores the VIP preference, logs analytics, posts an AdStateChangedEvent and shows a
 * success dialog that closes the screen. Restore asks the billing manager to restore purchases,
 * then checks AdManager for VIP state.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.billing.tasks.LaunchBillingFlowTask
import app.billing.tasks.QueryProductDetailsTask
import com.android.billingclient.api.Purchase
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.AppUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.BillingClientManager
import com.pelvalix.edgelighting.notification.NetworkUtils
import com.pelvalix.edgelighting.notification.PopupKeyListener
import com.pelvalix.edgelighting.notification.ProductDetailsCallback
import com.pelvalix.edgelighting.notification.PurchaseListener
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.SubscriptionPriceObserver
import com.pelvalix.edgelighting.notification.SubscriptionProduct
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivitySubscribeBinding
import com.pelvalix.edgelighting.notification.ui.dialog.SubscribeSuccessDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SubscribeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null until initContent inflates the layout, so every use goes through a null check or
     * an early return.
     */
    private var binding: ActivitySubscribeBinding? = null
    /**
     * Both products are public and only read in this class; nothing here assigns them, so a plan
     * tap does nothing while its product is still null.
     */
    var weeklyProduct: SubscriptionProduct? = null
    var yearlyProduct: SubscriptionProduct? = null
    private var loadingPopup: PopupWindow? = null
    private val successDialog by lazy { SubscribeSuccessDialog() }
    /**
     * Suffix for the success analytics event. It is set on each plan tap and read when the
     * purchase result arrives, so the event reports the plan of the last tapped button.
     */
    private var selectedPlan = ""
    /**
     * Maps the boolean "start_from" extra: true gives "drawer" and false gives "main_icon". A
     * missing or non-boolean extra gives null, so no display or success events are logged.
     */
    private val startFrom by lazy { when (intent.extras?.get("start_from")) { true -> "drawer"; false -> "main_icon"; else -> null } }

    override fun initContent() {
        val inflated = ActivitySubscribeBinding.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.root)
    }

    override fun initListeners() {
        binding?.let {
            BillingClientManager.instance
            val callback = ProductDetailsCallback(SubscriptionPriceObserver(this, it))
            // Runs the product query on the main dispatcher with the billing manager's exception
            // handler; prices come back through the callback's observer.
            lifecycleScope.launch(
                Dispatchers.Main + BillingClientManager.instance.exceptionHandler(),
                block = QueryProductDetailsTask(callback, null)
            )
        }
    }

    override fun initData() {
        binding?.apply {
            ivSubscribeClose.setOnClickListener(this@SubscribeActivity)
            tvRestore.setOnClickListener(this@SubscribeActivity)
            tvWeekly.setOnClickListener(this@SubscribeActivity)
            tvSubscribeYear.setOnClickListener(this@SubscribeActivity)
        }
    }

    override fun initObservers() {
        binding?.let {
            // Loads the background through Glide with full disk caching and the memory cache
            // skipped.
            Glide.with(this).load(R.drawable.iv_subscribe_bg).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(it.ivSubscribeBg)
        }

        if (!startFrom.isNullOrEmpty()) {
            if (startFrom == "drawer") {
                Analytics.logEvent("subscription_display", "drawer")
            } else {
                Analytics.logEvent("subscription_display", "main_icon")
            }
        }
    }

    fun launchPurchase(augmentedSkuDetails: SubscriptionProduct){
        // Uses the first list among the pricing map's values and that list's first entry; a null
        // pricing map or an empty map yields null, and no purchase starts.
        val pricingPhase = augmentedSkuDetails.pricing?.values?.firstOrNull()?.get(0)
        pricingPhase?.run {
            // Because run is inline, these returns leave launchPurchase entirely, so a missing
            // product id or offer token starts no billing flow.
            val productId = this.productId ?: return
            val offerToken = this.offerToken ?: return
            BillingClientManager.instance
            val listener = object : PurchaseListener {
                override fun onPurchasesUpdatedStart() {
                    // The popup is built once and reused for later purchases; the -1 sizes are
                    // MATCH_PARENT and the popup is not focusable.
                    if (loadingPopup == null) {
                        val contentView =
                            LayoutInflater.from(this@SubscribeActivity).inflate(R.layout.dialog_subscribe_loading, null, false)
                        loadingPopup = PopupWindow(contentView, -1, -1, false).apply {
                            animationStyle = R.style.PopupWindow_anim_style
                        }
                        contentView.setOnKeyListener(PopupKeyListener(loadingPopup!!))
                    }
                    loadingPopup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
                }

                override fun onPurchasesUpdatedEnd(isQuerySuccess: Boolean, response: Purchase?) {
                    // All result handling sits inside loadingPopup?.run, so it relies on
                    // onPurchasesUpdatedStart having created the popup first.
                    loadingPopup?.run {
                        if (isShowing) {
                            dismiss()
                        }
                        // Example: started from the drawer with the yearly plan, success logs
                        // "drawer,year".
                        if (isQuerySuccess){
                            if (!startFrom.isNullOrEmpty()) {
                                if (startFrom == "drawer") {
                                    Analytics.logEvent("subscription_success", "drawer,${selectedPlan}")
                                } else {
                                    Analytics.logEvent("subscription_success", "main_icon,${selectedPlan}")
                                }
                            }
                            // The VIP flag is stored before the dialog shows; confirming the
                            // dialog then finishes the activity.
                            MethodUtils.putPreference(PrefKeys, "subscribe_vip", true)
                            successDialog.confirmCallback = {
                                finish()
                            }
                            successDialog.showFrom(this@SubscribeActivity)
                            // The event carries the Purchase object, while the restore path posts
                            // an empty string instead.
                            EventBus.getDefault().post(AdStateChangedEvent("subscribe_success", response))
                        }else{
                            Toast.makeText(this@SubscribeActivity, resources.getString(R.string.subscribe_fail), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            // Launched in lifecycleScope, so the billing task is cancelled when the activity's
            // lifecycle is destroyed.
            lifecycleScope.launch(
                Dispatchers.Main + BillingClientManager.instance.exceptionHandler(),
                block = LaunchBillingFlowTask(this@SubscribeActivity, productId, offerToken, listener, null)
            )
        }
    }

    override fun onClick(view: View?) {
        val binding = this.binding ?: return
        // Matches the clicked view against the bound views; other views fall through and do
        // nothing.
        when (view){
            binding.ivSubscribeClose -> {
                finish()
            }

            binding.tvRestore -> {
                // Without a network only a toast is shown, and no restore is attempted.
                if (NetworkUtils.isNetworkAvailable(this)){
                    BillingClientManager.instance
                    BillingClientManager.instance.restorePurchases(null)
                    // Give the restore query a moment, then check the VIP state on the main thread
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            // A VIP result repeats the purchase-success side effects, storing the
                            // preference and posting the event, then closes the screen.
                            if (AdManager.isVip()){
                                Toast.makeText(this@SubscribeActivity, R.string.restore_is_vip, Toast.LENGTH_SHORT).show()
                                MethodUtils.putPreference(PrefKeys, "subscribe_vip", true)
                                EventBus.getDefault().post(AdStateChangedEvent("subscribe_success", ""))
                                finish()
                            }else{
                                Toast.makeText(this@SubscribeActivity, R.string.restore_not_vip, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }else{
                    Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }

            binding.tvWeekly -> {
                // The weekly plan clears the suffix, so its success event ends with a bare comma,
                // for example "main_icon,".
                selectedPlan = ""
                weeklyProduct?.let { launchPurchase(it) }
            }

            binding.tvSubscribeYear -> {
                selectedPlan = "year"
                yearlyProduct?.let { launchPurchase(it) }
            }
        }
    }

    companion object {
        @JvmField
        var initFlag = 0
        const val DEFAULT_FLAG = 0
    }
}
