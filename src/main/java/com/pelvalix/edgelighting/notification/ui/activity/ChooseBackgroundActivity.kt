package com.pelvalix.edgelighting.notification.ui.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.pelvalix.edgelighting.notification.AdConfig
import com.pelvalix.edgelighting.notification.AdLoadListener
import com.pelvalix.edgelighting.notification.AdLogger
import com.pelvalix.edgelighting.notification.AdUnits
import com.pelvalix.edgelighting.notification.AdViewRegistry
import com.pelvalix.edgelighting.notification.AppContextHolder
import com.pelvalix.edgelighting.notification.AppHelper
import com.pelvalix.edgelighting.notification.AppOpenAdGate
import com.pelvalix.edgelighting.notification.ApplyExclusiveWallpaperAction
import com.pelvalix.edgelighting.notification.ApplyGradientColorAction
import com.pelvalix.edgelighting.notification.ApplySolidColorAction
import com.pelvalix.edgelighting.notification.AttachAdRunnable
import com.pelvalix.edgelighting.notification.BannerAdManager
import com.pelvalix.edgelighting.notification.BannerAdRequest
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.ContentViewProvider
import com.pelvalix.edgelighting.notification.CurrentWallpaperSaveTask
import com.pelvalix.edgelighting.notification.CurrentWallpaperSettingsAction
import com.pelvalix.edgelighting.notification.DismissLoadingRunnable
import com.pelvalix.edgelighting.notification.DownloadResultListener
import com.pelvalix.edgelighting.notification.EventLogger
import com.pelvalix.edgelighting.notification.GallerySettingsAction
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.InterstitialClosedCallback
import com.pelvalix.edgelighting.notification.MainHandler
import com.pelvalix.edgelighting.notification.MessageEvent
import com.pelvalix.edgelighting.notification.PreferenceUtil
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.UnlockResultListener
import com.pelvalix.edgelighting.notification.WallpaperFileUtil
import com.pelvalix.edgelighting.notification.WallpaperLockState
import com.pelvalix.edgelighting.notification.WallpaperStats
import com.pelvalix.edgelighting.notification.WallpaperUnlockHelper
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivityChooseBackgroundBinding
import com.pelvalix.edgelighting.notification.ui.adapter.ExclusiveWallpaperAdapter
import com.pelvalix.edgelighting.notification.ui.dialog.ColorBackgroundDialog
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import com.pelvalix.edgelighting.notification.ui.dialog.PermissionDeniedDialog
import com.pelvalix.edgelighting.notification.view.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

class ChooseBackgroundActivity : BaseActivity(), View.OnClickListener, ContentViewProvider {
    companion object {
        // Interstitials are skipped within 8 seconds of this timestamp.
        @JvmField
        var lastInterstitialTime: Long = 0
    }
    
    private var binding: ActivityChooseBackgroundBinding? = null
    private var wallpaperAdapter = ExclusiveWallpaperAdapter()
    val startFrom by lazy { intent?.getIntExtra("start_from", -1) }
    private val galleryRequestCode = 1562
    private var clickEnabled = true

    val colorDialog by lazy { ColorBackgroundDialog() }
    private val wallpaperController by lazy {
        WallpaperUnlockHelper(this).apply {
            unlockListener = UnlockResultListener(this@ChooseBackgroundActivity)
            downloadListener = DownloadResultListener(this@ChooseBackgroundActivity)
        }
    }

    override fun eventMsg(bean: Any) {
        super.eventMsg(bean)
        when (bean) {
            is MessageEvent -> {
                updateAdContainerVisibility()
                val dialog = wallpaperController.unlockDialog.value
                if (dialog != null && bean.message == "subscribe_success" && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun initContent() {
        val viewBinding = ActivityChooseBackgroundBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
    }

    override fun initData() {
        binding?.run {
            layoutTitle.ivBack.setOnClickListener(this@ChooseBackgroundActivity)
            mViewColorBg.setOnClickListener(this@ChooseBackgroundActivity)
            mViewGalleryBg.setOnClickListener(this@ChooseBackgroundActivity)
            mViewCurrentWallpaperBg.setOnClickListener(this@ChooseBackgroundActivity)
        }
        wallpaperAdapter.setItemClickListener { position, item ->
            if (clickEnabled) {
                clickEnabled = false
                val isSubscribe =
                    PreferenceUtil.get(AppContextHolder.context, item.resName, false)
                if (item.isPremium) {
                    val lockState = if (isSubscribe) 2 else 1
                    EventLogger.logEvent(
                        "wallpaper_select",
                        "exclusive," + (position + 1) + "," + WallpaperLockState.nameOf(lockState)
                    )
                } else {
                    EventLogger.logEvent("wallpaper_select", "exclusive," + (position + 1))
                }
                WallpaperStats.countSelection()
                wallpaperController.wallpaperBean = item
                wallpaperController.position = position
                if (item.isPremium && (!AdManager.isVip() && !isSubscribe)) {
                    clickEnabled = true
                    wallpaperController.unlock(item)
                    return@setItemClickListener
                }
                if (item.isPremium) {
                    val videoWallpaperPath = WallpaperFileUtil.getFilePath(item.resName)
                    val file = File(videoWallpaperPath)
                    if (!file.exists()) {
                        clickEnabled = true
                        wallpaperController.download(item)
                        return@setItemClickListener
                    }
                }
                showInterstitialThen(
                    this,
                    ApplyExclusiveWallpaperAction(this@ChooseBackgroundActivity, item)
                )
            }
        }
    }

    override fun initObservers() {
        updateAdContainerVisibility()
        binding?.run {
            layoutTitle.ivRight.visibility = View.INVISIBLE
            layoutTitle.ivBack.visibility = View.VISIBLE
            layoutTitle.tvTitle.text = resources.getString(R.string.choose_background)
            mRvExclusiveWallpaperList.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
            mRvExclusiveWallpaperList.adapter = wallpaperAdapter

            wallpaperAdapter.setItems(AppHelper.exclusiveWallpapers)

            if (!AdManager.isVip()) {
                BannerAdManager.instance.loadAd(
                    this@ChooseBackgroundActivity,
                    BannerAdRequest(
                        AdUnits.backgroundBanner, "Rectangle_Background", llAd, AdSize.MEDIUM_RECTANGLE, llAd, null
                    ),
                    BannerAdListener(this)
                )
            }
        }
    }

    fun updateAdContainerVisibility() {
        binding?.run {
            clAd.visibility = if (AdManager.isVip()) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4894) {
            if (resultCode == Activity.RESULT_OK) {
                val info = AppHelper.wallpaperSetInfo
                if (info != null) {
                    EventLogger.logEvent("wallpaper_set", "customize_done")
                    if (startFrom == 2) {
                        EventLogger.logEvent("main_page_click", "enable_done")
                    }
                    if (startFrom == 1) {
                        EventLogger.logEvent("main_page_click", "set_done")
                    }
                    if (info.type == "exclusive_wallpaper") {
                        WallpaperStats.countApplied(info.id, 1)
                    }
                }
            }
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { uri ->
                    lifecycleScope.launch {
                        val picturePath = getRealPathFromUri(uri)
                        when {
                            picturePath.contains("") ||
                                    picturePath.contains(".avi") ||
                                    picturePath.contains("") ->
                                Toast.makeText(
                                    this@ChooseBackgroundActivity,
                                    resources.getString(R.string.video_not_support),
                                    Toast.LENGTH_SHORT
                                ).show()

                            else -> {
                                val intent = Intent(this@ChooseBackgroundActivity, PicturePickActivity::class.java)
                                    .putExtra("picture_uri", uri.toString())
                                    .putExtra("start_from", startFrom)
                                startActivity(intent)
                            }
                        }


                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        binding?.run {
            when {
                v == layoutTitle.ivBack -> finish()

                v == mViewColorBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        EventLogger.logEvent("wallpaper_select", "color")
                        colorDialog.onDismissListener = { clickEnabled = true }
                        colorDialog.onColorSelectedListener = {
                            WallpaperStats.countSelection()
                            if (it.isNullOrEmpty().not()) {
                                if (it!!.size == 1) {
                                    showInterstitialThen(
                                        this@ChooseBackgroundActivity,
                                        ApplySolidColorAction(this@ChooseBackgroundActivity, it)
                                    )
                                } else {
                                    showInterstitialThen(
                                        this@ChooseBackgroundActivity,
                                        ApplyGradientColorAction(this@ChooseBackgroundActivity, it)
                                    )
                                }
                            }
                        }
                        colorDialog.showDialog(this@ChooseBackgroundActivity)
                    }
                }

                v == mViewGalleryBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        EventLogger.logEvent("wallpaper_select", "gallery")
                        AppHelper.requestPermissions(
                            this@ChooseBackgroundActivity,
                            {
                                AppOpenAdGate.enabled = false
                                try {
                                    startActivityForResult(
                                        Intent(
                                            Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        ), galleryRequestCode
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            },
                            { permanentlyDenied ->
                                if (permanentlyDenied) {
                                    val dialog = PermissionDeniedDialog()
                                    dialog.setSource("wall_paper")
                                    dialog.setOnConfirmListener(GallerySettingsAction(this@ChooseBackgroundActivity))
                                    dialog.showDialog(this@ChooseBackgroundActivity)
                                }
                            },
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        )
                    }
                }

                v == mViewCurrentWallpaperBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        EventLogger.logEvent("wallpaper_select", "current")
                        AppHelper.requestPermissions(this@ChooseBackgroundActivity, {
                            val wallpaperManager =
                                WallpaperManager.getInstance(this@ChooseBackgroundActivity)
                            val builtInDrawable = wallpaperManager.builtInDrawable
                            if (builtInDrawable != null) {
                                val bitmap = (builtInDrawable as BitmapDrawable).bitmap
                                val copy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                                lifecycleScope.launch(
                                    block = CurrentWallpaperSaveTask(copy, this@ChooseBackgroundActivity, null)
                                )
                            }
                        }, { permanentlyDenied ->
                            if (permanentlyDenied) {
                                val dialog = PermissionDeniedDialog()
                                dialog.setSource("wall_paper")
                                dialog.setOnConfirmListener(CurrentWallpaperSettingsAction(this@ChooseBackgroundActivity))
                                dialog.showDialog(this@ChooseBackgroundActivity)
                            }
                        }, android.Manifest.permission.READ_MEDIA_IMAGES)

                    }
                }

            }
        }
    }
    suspend fun getRealPathFromUri(uri: Uri): String {
        var result = ""
        withContext(Dispatchers.IO) {
            try {
                val cursor = contentResolver?.query(uri, null, null, null, null)
                if (cursor == null) {
                    result = uri.path.toString()
                } else {
                    if (cursor.moveToFirst()) {
                        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        if (idx > 0) {
                            result = cursor.getString(idx)
                        } else {
                            result = uri.path.toString()
                        }
                    } else {
                        result = uri.path.toString()
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // The path found so far is returned.
            }
        }
        return result
    }
    override fun onDestroy() {
        super.onDestroy()
        binding?.run {
            // Release the banner bound to the ad container.
            val manager = BannerAdManager.instance
            val container: ViewGroup? = llAd
            AdLogger.log(byteArrayOf(), byteArrayOf())
            if (container == null || container.tag == null) {
                return@run
            }
            val tag = container.tag.toString()
            manager.setLifecycleState(tag, 3)
            val adWrapper = synchronized(manager) {
                manager.requests.remove(tag)
            } as BannerAdRequest?
            manager.detachContainer(container)
            if (adWrapper == null) {
                val adView: BaseAdView? = manager.findAdView(container)
                if (adView != null) {
                    adView.adListener = null
                    adView.destroy()
                }
                manager.clearContainer(container)
                return@run
            }
            manager.cancelRefresh(tag)
            val ad =
                manager.getCachedAd(adWrapper.adUnit, tag) as AdView?
            if (!manager.getConfig().preloadEnabled || adWrapper.isPreloadMode()) {
                manager.stopRefresh(adWrapper.adUnit)
                val adView: BaseAdView? = manager.findAdView(container)
                if (adView != null) {
                    adView.pause()
                    adView.adListener = null
                    adView.destroy()
                }
                manager.removeCachedAd(adWrapper.adUnit, tag)
                manager.removeAdState(adWrapper.adUnit, tag)
            } else {
                if (!manager.isInUse(adWrapper.adUnit)) {
                    if (ad != null) {
                        ad.pause()
                        ad.adListener = null
                        ad.destroy()
                    }
                    manager.stopRefresh(adWrapper.adUnit)
                    manager.releaseUnit(adWrapper.adUnit)
                    manager.setCurrentListener(null)
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    manager.removeCachedAd(adWrapper.adUnit, tag)
                    manager.removeAdState(adWrapper.adUnit, tag)
                    synchronized(manager) {
                        manager.unitOwners.remove(adWrapper.adUnit)
                    }
                } else {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                }
            }
            synchronized(manager) {
                manager.loadTimes.remove(tag)
            }
            manager.clearContainer(container)
            adWrapper.release()
            synchronized(manager) {
                manager.tagStates.remove(tag)
            }
            manager.lastShowTime = -1
            AdViewRegistry.remove(container)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.run {
            // Pause the banner bound to the ad container.
            val manager = BannerAdManager.instance
            val container: ViewGroup? = llAd
            AdLogger.log(byteArrayOf(), byteArrayOf())
            if (container == null || container.tag == null) {
                return@run
            }
            val tag = container.tag.toString()
            manager.setLifecycleState(tag, 2)
            val adWrapper = manager.getRequest(tag) as BannerAdRequest?
            if (adWrapper == null) {
                return@run
            }
            val ad = manager.getCachedAd(adWrapper.adUnit, tag) as AdView?
            ad?.pause()
            manager.updateShowTime(adWrapper.adUnit, tag)
            if (!manager.getConfig().preloadEnabled || adWrapper.isPreloadMode()) {
                val adView =
                    manager.findAdView(container)
                if (adView != null) {
                    if (container.isShown) {
                        container.visibility = View.GONE
                    }
                    adView.pause()
                }
            } else {
                manager.clearContainer(container)
                synchronized(manager.lock) {
                    if (manager.loadingUnits[adWrapper.adUnit] != null && manager.loadingUnits[adWrapper.adUnit] == false) {
                        manager.loadingUnits.remove(adWrapper.adUnit)
                    }
                }
            }
            manager.lastShowTime = -1
        }
    }

    override fun onResume() {
        super.onResume()
        var shouldRefresh = true
        clickEnabled = true
        binding?.run {
            // Resume, reattach or reload the banner bound to the ad container.
            val manager = BannerAdManager.instance
            val container: ViewGroup? = llAd
            AdLogger.log(byteArrayOf(), byteArrayOf())
            if (!AdConfig.isBannerEnabled()) {
                container?.visibility = View.GONE
            } else if (container != null && container.tag != null) {
                val tag = container.tag.toString()
                manager.setLifecycleState(tag, 1)
                manager.bindContainer(container, tag)
                val adWrapper =
                    manager.getRequest(tag) as BannerAdRequest?
                if (adWrapper == null) {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    return@run
                }
                adWrapper.containerRef = WeakReference(container)
                var ad = manager.getCachedAd(adWrapper.adUnit, tag) as AdView?
                ad?.resume()
                var forceReload = false
                if (manager.getConfig().preloadEnabled && !adWrapper.isPreloadMode()) {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    if (System.currentTimeMillis() - adWrapper.adUnit.loadTime > manager.getConfig().cacheExpireMillis ||
                        manager.getAdState(adWrapper.adUnit, tag) == 1 && manager.isRefreshDue(adWrapper)
                    ) {
                        forceReload = true
                    }
                    val ownerTag = manager.getOwnerTag(adWrapper.adUnit)
                    if (manager.getCurrentListener() !== manager.getListenerForTag(tag)) {
                        manager.setCurrentListener(manager.getListenerForTag(tag) as AdLoadListener?)
                    }
                    if (tag == ownerTag) {
                        if (manager.getAdState(adWrapper.adUnit, tag) == 0) {
                            return@run
                        }
                        if (!forceReload) {
                            if (manager.isAdAttached(container, ad)) {
                                return@run
                            }
                            if (manager.findAdView(container) == null) {
                                if (manager.getAdState(adWrapper.adUnit, tag) == 1) {
                                    AdLogger.log(byteArrayOf(), byteArrayOf())
                                    if (!manager.isInUse(adWrapper.adUnit)) {
                                        manager.cancelRefresh(tag)
                                        manager.preload(
                                            AdConfig.getApplicationContext(),
                                            adWrapper,
                                            manager.getListenerForTag(tag) as AdLoadListener?
                                        )
                                    }
                                    container.post(AttachAdRunnable(manager, tag, ad, container))
                                }
                                return@run
                            }
                        }
                    }
                    manager.updateShowTime(adWrapper.adUnit, tag)
                    adWrapper.forceReload = forceReload
                    adWrapper.reloading = true
                    manager.loadAd(container.context, adWrapper, manager.getListenerForTag(tag) as AdLoadListener?)
                } else {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    manager.updateShowTime(adWrapper.adUnit, tag)
                    val adView = manager.findAdView(container)
                    if (adView == null) {
                        if (!manager.isAdAttached(container, ad) && manager.getAdState(adWrapper.adUnit, tag) == 1) {
                            val pendingAd = ad
                            container.post { manager.attachAd(container, pendingAd) }
                        }
                    } else {
                        ad = adView
                    }
                    if (ad != null) {
                        if (!container.isShown) {
                            container.visibility = View.VISIBLE
                        }
                        ad.resume()
                        if (adWrapper.isPreloadMode()) {
                            if (!manager.hasShown(adWrapper.adUnit, tag)) {
                                if (manager.getAdState(adWrapper.adUnit, tag) != 1 || !manager.isRefreshDue(adWrapper)) {
                                    shouldRefresh = false
                                }
                            }
                        } else {
                            if (manager.getAdState(adWrapper.adUnit, tag) != 1 || !manager.isRefreshDue(adWrapper)) {
                                shouldRefresh = false
                            }
                        }
                        if (shouldRefresh) {
                            AdLogger.log(byteArrayOf(), byteArrayOf())
                            manager.refreshAd(adWrapper, ad)
                        }
                    }
                }
            } else {
                AdLogger.log(byteArrayOf(), byteArrayOf())
            }
        }
        updateAdContainerVisibility()
    }

    fun showInterstitialThen(context: Context, callBack: () -> Unit) {
        if (AdManager2.getInstance().isAdEnabled() && System.currentTimeMillis() - lastInterstitialTime > 8 * 1000L) {
            if (!AdManager.isVip() && AdManager2.getInstance().isAdLoaded()) {
                val loadingAdsDialog = LoadingAdsDialog()
                loadingAdsDialog.setOnShowListener {
                    AdManager2.getInstance().showInterstitial(
                        this@ChooseBackgroundActivity,
                        "Inter_SetWallpaper",
                        InterstitialClosedCallback(callBack),
                    )
                    MainHandler(BaseApplication.getAppContext()).postDelayed(DismissLoadingRunnable(loadingAdsDialog), 500)
                }
                loadingAdsDialog.showDialog(context as AppCompatActivity)
                return
            }
        }
        callBack.invoke()
    }
}
