/*
 * Shows two live-wallpaper lists, light borders and magic borders, and turns a tap on an item into
 * an apply or launch action after logging analytics, checking unlock and download state, and
 * possibly showing an interstitial. initData fills both adapters from WallpaperStateHolder,
 * initArguments attaches them to their RecyclerViews and sets the tap listeners, and onResume
 * reloads wallpapers on the IO dispatcher. Both listeners share the clickEnabled flag, so once one
 * tap is accepted, later taps are ignored until the flag is reset. showInterAdThen uses
 * lastAdShownTime to space interstitials at least 8 seconds apart.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.AnalyticsTracker
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.BaseApplication
import com.basic.withoutbinding.SafeHandler
import com.pelvalix.edgelighting.notification.DismissDialogRunnable
import com.pelvalix.edgelighting.notification.InterAdCallback
import com.pelvalix.edgelighting.notification.LiveWallpaperBean
import com.pelvalix.edgelighting.notification.LiveWallpaperBeanHandler
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.ThemeFormatter
import com.pelvalix.edgelighting.notification.WallpaperChangeManager
import com.pelvalix.edgelighting.notification.WallpaperDialogController
import com.pelvalix.edgelighting.notification.WallpaperItemChangedAction
import com.pelvalix.edgelighting.notification.WallpaperLaunchLambda
import com.pelvalix.edgelighting.notification.WallpaperApplyLambda
import com.pelvalix.edgelighting.notification.WallpaperStateHolder
import com.pelvalix.edgelighting.notification.WallpaperStorage
import com.pelvalix.edgelighting.notification.base.BaseFragment
import com.pelvalix.edgelighting.notification.databinding.FragmentLiveWallpaperBinding
import com.pelvalix.edgelighting.notification.ui.adapter.LiveWallpaperAdapter
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class LiveWallpaperFragment : BaseFragment() {
    /**
     * Set in createView and read with safe calls everywhere else, so view work is skipped when it
     * is null.
     */
    var binding: FragmentLiveWallpaperBinding? = null
    var lightBordersAdapter = LiveWallpaperAdapter()
    var magicBordersAdapter = LiveWallpaperAdapter()
    /**
     * Starts at 0, so the first throttle check in showInterAdThen passes; with a value of 10000
     * and a current time of 17000 the gap of 7000 is at most 8000, so the ad is skipped.
     */
    var lastAdShownTime = 0L
    /**
     * Cleared when a tap is accepted; set again in onResume and before each early return to a
     * dialog.
     */
    var clickEnabled = true
    /**
     * Built on first access, which can happen from eventMsg as well as a tap; if the activity is
     * null at that moment, lazy caches null, and every dialog call on it becomes a no-op for this
     * fragment instance.
     */
    val lazyDialog by lazy {
        activity?.let { safeActivity ->
            WallpaperDialogController(safeActivity).apply {
                itemChangedListener = WallpaperItemChangedAction(this@LiveWallpaperFragment)
                beanHandler = LiveWallpaperBeanHandler(this@LiveWallpaperFragment)
            }
        }
    }

    override fun eventMsg(bean: Any) {
        super.eventMsg(bean)
        if (bean is AdStateChangedEvent) {
            updateAdVisibility()
            // For subscribe_success, an unlock dialog that is still open is dismissed.
            lazyDialog?.unlockDialog?.value?.let {
                if (bean.type == "subscribe_success" && it.isShowing) {
                    it.dismiss()
                }
            }
            // Only the light-borders list is redrawn, because its taps are the only ones that read
            // per-item unlock state.
            if (bean.type == "update_lock_state") {
                lightBordersAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentLiveWallpaperBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! only guards against a null root.
        return binding?.root!!
    }

    override fun initData() {
        // The stored value must be a non-null list for this cast; the element type is not checked
        // here.
        magicBordersAdapter.setItems(WallpaperStateHolder.defaultMagicItems.value as List<LiveWallpaperBean>)
        lightBordersAdapter.setItems(WallpaperStateHolder.INSTANCE.getWallpapers())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad view that initArguments loads.
        binding?.mNativeAdViewLiveWallpaper?.releaseAd()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Lets taps through again after returning, for example from an ad or a dialog.
        clickEnabled = true

        updateAdVisibility()
        // The load result is not read here; it goes through WallpaperStateHolder.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                WallpaperStateHolder.INSTANCE.loadWallpapers(BaseApplication.appContext)
            }
        }
    }

    override fun initArguments() {
        binding?.apply {
            rvMagicBordersList.adapter = this@LiveWallpaperFragment.magicBordersAdapter
            rvMagicBordersList.setItemViewCacheSize(6)
            rvLightBordersList.adapter = this@LiveWallpaperFragment.lightBordersAdapter
            rvLightBordersList.setItemViewCacheSize(12)
            updateAdVisibility()
            // The native ad is requested only for non-VIP users and only while the activity is not
            // finishing.
            if (!AdManager.isVip()) {
                activity?.let {
                    if (!activity?.isFinishing!!) {
                        mNativeAdViewLiveWallpaper.loadNativeAd(it, "NavSmall_Wallpaper")
                    }
                }
            }
        }
        lightBordersAdapter.setItemClickListener { position: Int, bean: LiveWallpaperBean ->
            activity?.let {
                if (clickEnabled) {
                    clickEnabled = false
                    // Read by item resName with a default of false; a true value lets a custom
                    // item skip the unlock dialog below and logs code 2 instead of 1.
                    val isProLocked = MethodUtils.getPreference(PrefKeys, bean.resName, false) as Boolean
                    if (bean.isCustom) {
                        val logCode = if (isProLocked) 2 else 1
                        // Positions are logged 1-based, so position 0 gives "1th" in the
                        // wallpaper_click text.
                        AnalyticsTracker.trackWallpaperPageClick(position + 1, logCode)
                        Analytics.logEvent("wallpaper_click", "${position + 1}th,${ThemeFormatter.format(logCode)}")
                    } else {
                        // Only positions 0 to 11 have labels; taps on non-custom items further
                        // down log neither event.
                        when (position) {
                            0 -> Analytics.logEvent("wallpaper_page_click", "1st")
                            1 -> Analytics.logEvent("wallpaper_page_click", "2nd")
                            2 -> Analytics.logEvent("wallpaper_page_click", "3rd")
                            3 -> Analytics.logEvent("wallpaper_page_click", "4th")
                            4 -> Analytics.logEvent("wallpaper_page_click", "5th")
                            5 -> Analytics.logEvent("wallpaper_page_click", "6th")
                            6 -> Analytics.logEvent("wallpaper_page_click", "7th")
                            7 -> Analytics.logEvent("wallpaper_page_click", "8th")
                            8 -> Analytics.logEvent("wallpaper_page_click", "9th")
                            9 -> Analytics.logEvent("wallpaper_page_click", "10th")
                            10 -> Analytics.logEvent("wallpaper_page_click", "11th")
                            11 -> Analytics.logEvent("wallpaper_page_click", "12th")
                        }
                        when (position) {
                            0 -> Analytics.logEvent("wallpaper_click", "1st")
                            1 -> Analytics.logEvent("wallpaper_click", "2nd")
                            2 -> Analytics.logEvent("wallpaper_click", "3rd")
                            3 -> Analytics.logEvent("wallpaper_click", "4th")
                            4 -> Analytics.logEvent("wallpaper_click", "5th")
                            5 -> Analytics.logEvent("wallpaper_click", "6th")
                            6 -> Analytics.logEvent("wallpaper_click", "7th")
                            7 -> Analytics.logEvent("wallpaper_click", "8th")
                            8 -> Analytics.logEvent("wallpaper_click", "9th")
                            9 -> Analytics.logEvent("wallpaper_click", "10th")
                            10 -> Analytics.logEvent("wallpaper_click", "11th")
                            11 -> Analytics.logEvent("wallpaper_click", "12th")
                        }
                    }
                    // These fields are set before the unlock and download checks, so the dialogs
                    // can read the tapped item and its position.
                    WallpaperStateHolder.liveWallpaperSet = bean.isCustom
                    lazyDialog?.selectedBean = bean
                    lazyDialog?.selectedPosition = position
                    if (bean.isCustom) {
                        when {
                            // A custom item shows the unlock dialog when the user is not VIP and
                            // the preference is false; clickEnabled is reset first so another tap
                            // works after the dialog.
                            !AdManager.isVip() && !isProLocked -> {
                                clickEnabled = true
                                lazyDialog?.showUnlockDialog(bean)
                                return@setItemClickListener
                            }
                        }
                    }
                    if (bean.isCustom) {
                        when {
                            // A custom item whose file is missing from WallpaperStorage opens the
                            // download dialog instead of applying.
                            !File(WallpaperStorage.getFilePath(bean.resName)).exists() -> {
                                clickEnabled = true
                                lazyDialog?.showDownloadDialog(bean)
                                return@setItemClickListener
                            }
                        }
                    }
                    // clickEnabled stays false on this path.
                    showInterAdThen(
                        WallpaperApplyLambda(this@LiveWallpaperFragment, bean, position)
                    )
                }
            }
        }
        // Magic-border taps skip analytics and the unlock and download checks and go straight to
        // the ad gate.
        magicBordersAdapter.setItemClickListener { position: Int, bean: LiveWallpaperBean ->
            activity?.let {
                if (clickEnabled) {
                    clickEnabled = false
                    showInterAdThen(
                        WallpaperLaunchLambda(this@LiveWallpaperFragment, bean, position, it)
                    )
                }
            }
        }
    }

    // Shows an interstitial (at most once per 8 seconds) before running callBack
    fun showInterAdThen(callBack: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        // callBack runs at once if an ad was shown within the last 8000 ms, ads are disabled, the
        // user is VIP, or no interstitial is loaded.
        if ((currentTimeMillis - lastAdShownTime <= 8000) || !AdManager2.getInstance().isAdEnabled()|| AdManager.isVip()|| !AdManager2.getInstance().isAdLoaded()) {
            callBack()
            return
        }
        // With no activity, the elvis branch runs callBack directly, so the action is never lost.
        activity?.let {
            val loadingAdsDialog = LoadingAdsDialog()
            // The interstitial is requested only after the loading dialog reports completion, and
            // the dialog is dismissed 500 ms later through a posted runnable.
            loadingAdsDialog.setCompletionCallback {
                AdManager2.getInstance().showInterstitial(
                    it,
                    "Inter_Wallpaper",
                    InterAdCallback(this@LiveWallpaperFragment, callBack)
                )

                val handler: Handler = SafeHandler(context)
                handler.postDelayed(DismissDialogRunnable(loadingAdsDialog), 500)
            }
            // The cast throws if the hosting activity is not an AppCompatActivity.
            loadingAdsDialog.showFrom(it as AppCompatActivity)
        } ?: callBack()
    }

    fun updateAdVisibility() {
        binding?.mNativeAdViewLiveWallpaper?.apply {
            // Hidden for VIP users and shown otherwise; it runs again on resume and on ad-state
            // events.
            visibility = if (AdManager.isVip()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Does nothing if the activity is null; otherwise it launches on the fragment's lifecycle
     * scope.
     */
    fun launchWallpaperJob(item: LiveWallpaperBean, position: Int) {
        activity?.let { safeContext ->
            lifecycleScope.launch {
                when {
                    // A ready wallpaper sets the manager's path to the stored file, resets the
                    // index to 0 and flags a change; otherwise Lottie is tried, and if neither
                    // check passes nothing happens.
                    item.isWallpaperReady(safeContext) -> {
                        WallpaperChangeManager.wallpaperPath = WallpaperStorage.getFilePath(item.resName)
                        WallpaperChangeManager.wallpaperIndex = 0
                        WallpaperChangeManager.isWallpaperChange = true
                    }

                    item.isLottieAvailable(safeContext) -> {
                        item.loadLottieWallpaper(safeContext)
                    }
                }
            }
        }
    }
}
