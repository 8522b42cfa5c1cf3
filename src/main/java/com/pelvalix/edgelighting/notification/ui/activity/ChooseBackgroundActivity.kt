/*
 * Lets the user pick a background from four sources: an exclusive wallpaper from the grid, a
 * colour or gradient, a gallery image, or the current system wallpaper. Grid and colour choices go
 * through analytics, and possibly unlock, download or interstitial steps, before an action object
 * is run. Gallery picks come back through onActivityResult and are forwarded to
 * PicturePickActivity. A single clickEnabled flag blocks repeated taps. The medium-rectangle
 * banner in llAd is requested in initObservers and is then paused, reattached, reloaded or torn
 * down through BannerAdManager in onPause, onResume and onDestroy, keyed by the container's tag.
 */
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
import com.basic.withoutbinding.SafeHandler
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.pelvalix.edgelighting.notification.ActivityHost
import com.pelvalix.edgelighting.notification.AdConfig
import com.pelvalix.edgelighting.notification.AdFlags
import com.pelvalix.edgelighting.notification.AdLogger
import com.pelvalix.edgelighting.notification.AdViewRegistry
import com.pelvalix.edgelighting.notification.AdUnits
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.ApplyExclusiveWallpaperAction
import com.pelvalix.edgelighting.notification.AttachAdRunnable
import com.pelvalix.edgelighting.notification.BackgroundCallback
import com.pelvalix.edgelighting.notification.BannerAdManager
import com.pelvalix.edgelighting.notification.BannerAdRequest
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.CurrentWallpaperSaveTask
import com.pelvalix.edgelighting.notification.DismissDialogRunnable
import com.pelvalix.edgelighting.notification.DownloadResultListener
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.RequestStoragePermissionAction
import com.pelvalix.edgelighting.notification.SaveBackgroundColorsAction
import com.pelvalix.edgelighting.notification.UnlockResultListener
import com.pelvalix.edgelighting.notification.WallpaperLockState
import com.pelvalix.edgelighting.notification.WallpaperStateHolder
import com.pelvalix.edgelighting.notification.WallpaperStats
import com.pelvalix.edgelighting.notification.WallpaperDialogController
import com.pelvalix.edgelighting.notification.WallpaperStorage
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivityChooseBackgroundBinding
import com.pelvalix.edgelighting.notification.ui.adapter.ExclusiveWallpaperAdapter
import com.pelvalix.edgelighting.notification.ui.dialog.ColorBackgroundDialog
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import com.pelvalix.edgelighting.notification.ui.dialog.PermissionDeniedDialog
import com.pelvalix.edgelighting.notification.view.GridSpacingItemDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The activity is its own click listener for the back button and the three source tiles. It is
 * also the host handed to every action and listener object created below.
 */
class ChooseBackgroundActivity : BaseActivity(), View.OnClickListener, ActivityHost {
    companion object {
        // Interstitials are skipped within 8 seconds of this timestamp.
        @JvmField
        var lastInterstitialTime: Long = 0
    }
    
    /**
     * This is null until initContent inflates it. The other methods work inside binding?.run, so
     * while it is null they skip their view work.
     */
    private var binding: ActivityChooseBackgroundBinding? = null
    /**
     * The adapter is filled once in initObservers from WallpaperStateHolder; its item click
     * listener is set in initData.
     */
    var wallpaperAdapter = ExclusiveWallpaperAdapter()
    /**
     * This is read lazily from the launching intent: -1 when the extra is absent, and null when
     * there is no intent. onActivityResult compares it with 1 and 2, and the gallery path forwards
     * it to PicturePickActivity.
     */
    val startFrom by lazy { intent?.getIntExtra("start_from", -1) }
    /**
     * This identifies the gallery picker started in onClick when its result reaches
     * onActivityResult.
     */
    private val galleryRequestCode = 1562
    /**
     * A tap clears this flag. The unlock and download branches, the colour dialog's dismiss
     * listener and each onResume set it back. On the apply, gallery and current-wallpaper paths it
     * stays false within this class until the next onResume.
     */
    private var clickEnabled = true

    /**
     * One dialog instance serves the whole activity; its two listeners are reassigned on each
     * colour-tile tap before it is shown.
     */
    val colorDialog by lazy { ColorBackgroundDialog() }
    /**
     * The controller is created on first use, which eventMsg can also trigger by reading
     * unlockDialog. The two listeners route unlock and download outcomes back to this activity.
     */
    private val wallpaperController by lazy {
        WallpaperDialogController(this).apply {
            @Suppress("UNCHECKED_CAST")
            itemChangedListener = UnlockResultListener(this@ChooseBackgroundActivity) as (Any?) -> Any?
            @Suppress("UNCHECKED_CAST")
            beanHandler = DownloadResultListener(this@ChooseBackgroundActivity) as (Any?, Any?) -> Any?
        }
    }

    override fun eventMsg(bean: Any) {
        super.eventMsg(bean)
        when (bean) {
            is AdStateChangedEvent -> {
                // Any ad-state event re-evaluates clAd against AdManager.isVip().
                updateAdContainerVisibility()
                val dialog = wallpaperController.unlockDialog.value
                // Only a "subscribe_success" event closes the unlock dialog, and only when that
                // dialog exists and is showing; other event types leave it open.
                if (dialog != null && bean.type == "subscribe_success" && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun initContent() {
        // The binding is stored before the content is set; code using binding?.run does nothing
        // until this has run.
        val viewBinding = ActivityChooseBackgroundBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
    }

    override fun initData() {
        binding?.run {
            // All four views share this activity as their listener, and onClick tells them apart
            // by identity.
            layoutTitle.ivBack.setOnClickListener(this@ChooseBackgroundActivity)
            mViewColorBg.setOnClickListener(this@ChooseBackgroundActivity)
            mViewGalleryBg.setOnClickListener(this@ChooseBackgroundActivity)
            mViewCurrentWallpaperBg.setOnClickListener(this@ChooseBackgroundActivity)
        }
        wallpaperAdapter.setItemClickListener { position, item ->
            if (clickEnabled) {
                clickEnabled = false
                // The subscription flag is read per item from the preferences, keyed by the item's
                // resName, with false as the default.
                val isSubscribe =
                    MethodUtils.getPreference(PrefKeys, item.resName, false)
                if (item.isCustom) {
                    // Custom items also log a lock state, 2 when subscribed and 1 otherwise, named
                    // by WallpaperLockState. The position is logged one-based, so the first cell
                    // logs "exclusive,1".
                    val lockState = if (isSubscribe) 2 else 1
                    Analytics.logEvent(
                        "wallpaper_select",
                        "exclusive," + (position + 1) + "," + WallpaperLockState.nameOf(lockState)
                    )
                } else {
                    Analytics.logEvent("wallpaper_select", "exclusive," + (position + 1))
                }
                // The selection is counted and the item and position are stored on the controller
                // before either branch below, so both are set whenever a dialog is shown.
                WallpaperStats.countSelection()
                wallpaperController.selectedBean = item
                wallpaperController.selectedPosition = position
                // A custom item needs VIP or its own subscription flag. Without either, the tap
                // ends at the unlock dialog and clicks are re-enabled.
                if (item.isCustom && (!AdManager.isVip() && !isSubscribe)) {
                    clickEnabled = true
                    wallpaperController.showUnlockDialog(item)
                    return@setItemClickListener
                }
                if (item.isCustom) {
                    // An unlocked custom item also needs its file at the WallpaperStorage path. If
                    // that file does not exist, the download dialog is shown instead and clicks
                    // are re-enabled.
                    val videoWallpaperPath = WallpaperStorage.getFilePath(item.resName)
                    val file = File(videoWallpaperPath)
                    if (!file.exists()) {
                        clickEnabled = true
                        wallpaperController.showDownloadDialog(item)
                        return@setItemClickListener
                    }
                }
                // Only items that pass both checks reach this point, and clickEnabled stays false
                // afterwards.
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
            // The shared title bar shows the back arrow here in place of the drawer icon.
            layoutTitle.ivDrawer.visibility = View.INVISIBLE
            layoutTitle.ivBack.visibility = View.VISIBLE
            layoutTitle.tvTitle.text = resources.getString(R.string.choose_background)
            mRvExclusiveWallpaperList.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
            mRvExclusiveWallpaperList.adapter = wallpaperAdapter

            // The grid is filled with the wallpaper list that WallpaperStateHolder holds at this
            // moment.
            wallpaperAdapter.setItems(WallpaperStateHolder.INSTANCE.wallpapers)

            // VIP users get no banner request at all. Others get a medium-rectangle request into
            // llAd, the container whose tag onPause, onResume and onDestroy read.
            if (!AdManager.isVip()) {
                BannerAdManager.instance.loadAd(
                    this@ChooseBackgroundActivity,
                    BannerAdRequest(
                        AdUnits.backgroundBanner, "Rectangle_Background", llAd, AdSize.MEDIUM_RECTANGLE, llAd, null
                    ),
                    null
                )
            }
        }
    }

    /**
     * This is called from initObservers, from eventMsg and at the end of each onResume, so VIP
     * status is applied again every time the screen resumes.
     */
    fun updateAdContainerVisibility() {
        binding?.run {
            clAd.visibility = if (AdManager.isVip()) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 4894 with RESULT_OK, events are logged only when WallpaperStateHolder
        // holds a current wallpaper. startFrom values 2 and 1 each add their own main-page event.
        // An "exclusive_wallpaper" entry is also counted as applied, using its detail.
        if (requestCode == 4894) {
            if (resultCode == Activity.RESULT_OK) {
                val info = WallpaperStateHolder.currentWallpaper
                if (info != null) {
                    Analytics.logEvent("wallpaper_set", "customize_done")
                    if (startFrom == 2) {
                        Analytics.logEvent("main_page_click", "enable_done")
                    }
                    if (startFrom == 1) {
                        Analytics.logEvent("main_page_click", "set_done")
                    }
                    if (info.type == "exclusive_wallpaper") {
                        WallpaperStats.countApplied(info.detail, 1)
                    }
                }
            }
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled pick, or a result without a URI, is ignored.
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
                                // The picked image reaches the next screen as its URI string,
                                // together with startFrom.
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
                // Each branch matches one tap target by identity against the binding; any other
                // view does nothing.
                v == layoutTitle.ivBack -> finish()

                v == mViewColorBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        Analytics.logEvent("wallpaper_select", "color")
                        // Dismissing the dialog re-enables clicks whether or not a colour was
                        // chosen.
                        colorDialog.onDismissListener = { clickEnabled = true }
                        // The selection is counted even for a null or empty list, but only a
                        // non-empty list goes on to the interstitial and the save.
                        colorDialog.onColorSelected = {
                            WallpaperStats.countSelection()
                            if (it?.isNotEmpty() == true) {
                                // one colour or a gradient: SaveBackgroundColorsAction stores either
                                showInterstitialThen(
                                    this@ChooseBackgroundActivity,
                                    SaveBackgroundColorsAction(this@ChooseBackgroundActivity, it)
                                )
                            }
                        }
                        colorDialog.showFrom(this@ChooseBackgroundActivity)
                    }
                }

                v == mViewGalleryBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        Analytics.logEvent("wallpaper_select", "gallery")
                        // The first lambda runs when the permission is granted. The second
                        // receives a flag and shows PermissionDeniedDialog only when the flag is
                        // true. A plain denial therefore leaves clicks disabled until the next
                        // onResume.
                        WallpaperStateHolder.INSTANCE.requestPermissions(
                            this@ChooseBackgroundActivity,
                            {
                                // AdFlags.enabled is cleared before the picker is started.
                                AdFlags.enabled = false
                                try {
                                    // A failure to start the picker is only printed.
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
                                    dialog.setType("wall_paper")
                                    dialog.callback = RequestStoragePermissionAction(this@ChooseBackgroundActivity)
                                    dialog.showFrom(this@ChooseBackgroundActivity)
                                }
                            },
                            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
                        )
                    }
                }

                v == mViewCurrentWallpaperBg -> {
                    if (clickEnabled) {
                        clickEnabled = false
                        Analytics.logEvent("wallpaper_select", "current")
                        WallpaperStateHolder.INSTANCE.requestPermissions(this@ChooseBackgroundActivity, {
                            val wallpaperManager =
                                WallpaperManager.getInstance(this@ChooseBackgroundActivity)
                            // A null drawable ends the tap with no effect. Otherwise the drawable
                            // is cast to BitmapDrawable, and a full-size bitmap from it is passed
                            // to CurrentWallpaperSaveTask, which runs as the coroutine body in
                            // lifecycleScope.
                            val builtInDrawable = wallpaperManager.drawable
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
                                dialog.setType("wall_paper")
                                dialog.callback = RequestStoragePermissionAction(this@ChooseBackgroundActivity)
                                dialog.showFrom(this@ChooseBackgroundActivity)
                            }
                        }, arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES))

                    }
                }

            }
        }
    }
    /**
     * Queries the content resolver for the URI on the IO dispatcher. It returns the first row's
     * MediaStore DATA column when getColumnIndex returns above 0; otherwise, including for a null
     * cursor or no rows, it returns uri.path. A null uri.path turns into the text "null" through
     * toString.
     */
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
    /**
     * Tears down the banner tied to llAd's tag. Nothing is done when the container or its tag is
     * missing.
     */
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
            // Lifecycle state 3 is recorded for the tag here, just as onPause records 2 and
            // onResume records 1.
            manager.setLifecycleState(tag, 3)
            // The requests, unitOwners, loadTimes and tagStates maps are all changed inside
            // synchronized(manager).
            val adWrapper = synchronized(manager) {
                manager.requests.remove(tag)
            } as BannerAdRequest?
            manager.detachContainer(container)
            // Without a request, only the ad view found in the container is destroyed and the
            // container cleared; the shared cleanup at the end is skipped.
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
                // In the other mode, the cached ad is destroyed and the unit released only when
                // isInUse reports false. The current listener and the owner entry are then cleared
                // as well. Otherwise the ad is left alive.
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
            // Both modes end by removing the tag's load time and state, clearing the container,
            // releasing the request, resetting lastShowTime to -1 and removing the container from
            // AdViewRegistry.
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
            // Lifecycle state 2 is recorded before the request lookup, so it is set even when no
            // request exists.
            manager.setLifecycleState(tag, 2)
            val adWrapper = manager.getRequest(tag) as BannerAdRequest?
            if (adWrapper == null) {
                return@run
            }
            // The cached ad is paused and the show time updated before the mode split.
            val ad = manager.getCachedAd(adWrapper.adUnit, tag) as AdView?
            ad?.pause()
            manager.updateShowTime(adWrapper.adUnit, tag)
            // In this mode the container is hidden if visible and its view paused but kept.
            // onResume later makes the container visible and resumes that view.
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
                // In the preload mode the container is emptied. A loadingUnits entry is removed
                // only when it is present and false, and this map is guarded by manager.lock
                // rather than by the manager itself.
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

    /**
     * Re-enables clicks, then resumes, reattaches or reloads the banner for llAd's tag. Each
     * return@run leaves only the run block, so updateAdContainerVisibility still runs last and can
     * override the visibility set inside it.
     */
    override fun onResume() {
        super.onResume()
        // This starts true and is cleared only in the second branch, when the refresh conditions
        // fail.
        var shouldRefresh = true
        clickEnabled = true
        binding?.run {
            // Resume, reattach or reload the banner bound to the ad container.
            val manager = BannerAdManager.instance
            val container: ViewGroup? = llAd
            AdLogger.log(byteArrayOf(), byteArrayOf())
            // With banners disabled, the container is hidden and nothing else happens before the
            // final visibility update.
            if (!AdConfig.isBannerEnabled()) {
                container?.visibility = View.GONE
            } else if (container != null && container.tag != null) {
                val tag = container.tag.toString()
                // Lifecycle state 1 is recorded and the container is bound to its tag before the
                // request lookup, so both happen even when no request exists.
                manager.setLifecycleState(tag, 1)
                manager.bindContainer(container, tag)
                val adWrapper =
                    manager.getRequest(tag) as BannerAdRequest?
                if (adWrapper == null) {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    return@run
                }
                // The request's weak container reference is replaced with the current container on
                // every resume.
                adWrapper.containerRef = WeakReference(container)
                var ad = manager.getCachedAd(adWrapper.adUnit, tag) as AdView?
                ad?.resume()
                var forceReload = false
                if (manager.getConfig().preloadEnabled && !adWrapper.isPreloadMode()) {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    // A reload is forced when the unit's ad is older than cacheExpireMillis, or
                    // when the tag's ad state is 1 and a refresh is due. For example, with
                    // cacheExpireMillis of 60000, an ad loaded 70000 ms ago forces a reload.
                    if (System.currentTimeMillis() - adWrapper.adUnit.loadTime > manager.getConfig().cacheExpireMillis ||
                        manager.getAdState(adWrapper.adUnit, tag) == 1 && manager.isRefreshDue(adWrapper)
                    ) {
                        forceReload = true
                    }
                    val ownerTag = manager.getOwnerTag(adWrapper.adUnit)
                    // The manager's current listener is switched to this tag's listener when the
                    // two differ by reference.
                    if (manager.getCurrentListener() !== manager.getListenerForTag(tag)) {
                        manager.setCurrentListener(manager.getListenerForTag(tag) as Any?)
                    }
                    // Only the owning tag can stop before loadAd. It stops at ad state 0, or,
                    // without a forced reload, when the ad is already attached. It also stops when
                    // the container is empty and the state is 1; it first preloads if the unit is
                    // not in use and posts an AttachAdRunnable. Non-owner tags and forced reloads
                    // go on to loadAd.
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
                                            manager.getListenerForTag(tag) as Any?
                                        )
                                    }
                                    // Posting moves the attach onto a later pass of the
                                    // container's message queue instead of doing it inside
                                    // onResume.
                                    container.post(AttachAdRunnable(manager, tag, ad, container))
                                }
                                return@run
                            }
                        }
                    }
                    // A fresh load records the show time and marks the request with the
                    // forceReload decision and the reloading flag.
                    manager.updateShowTime(adWrapper.adUnit, tag)
                    adWrapper.forceReload = forceReload
                    adWrapper.reloading = true
                    manager.loadAd(container.context, adWrapper, manager.getListenerForTag(tag) as Any?)
                } else {
                    AdLogger.log(byteArrayOf(), byteArrayOf())
                    manager.updateShowTime(adWrapper.adUnit, tag)
                    // Here the view already in the container takes priority over the cached ad. If
                    // the container is empty and the cached ad is not attached but is in state 1,
                    // the cached ad is attached later via post.
                    val adView = manager.findAdView(container)
                    if (adView == null) {
                        if (!manager.isAdAttached(container, ad) && manager.getAdState(adWrapper.adUnit, tag) == 1) {
                            // pendingAd fixes the value that the posted lambda attaches.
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
                        // Preload-mode requests can skip the refresh only before their first show;
                        // once hasShown is true they refresh on every resume. Other requests
                        // refresh only when the state is 1 and isRefreshDue agrees.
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

    /**
     * Runs callBack after an interstitial when one can be shown, and at once otherwise. The ad
     * path needs ads enabled, more than 8000 ms since lastInterstitialTime, a non-VIP user and a
     * loaded ad; for example, 5000 ms after the last interstitial the callback runs directly. On
     * the ad path a LoadingAdsDialog is shown first. Its completion shows the interstitial with
     * callBack wrapped in BackgroundCallback and dismisses the dialog 500 ms later. context is
     * cast to AppCompatActivity.
     */
    fun showInterstitialThen(context: Context, callBack: () -> Unit) {
        if (AdManager2.getInstance().isAdEnabled() && System.currentTimeMillis() - lastInterstitialTime > 8 * 1000L) {
            if (!AdManager.isVip() && AdManager2.getInstance().isAdLoaded()) {
                val loadingAdsDialog = LoadingAdsDialog()
                loadingAdsDialog.setCompletionCallback {
                    AdManager2.getInstance().showInterstitial(
                        this@ChooseBackgroundActivity,
                        "Inter_SetWallpaper",
                        BackgroundCallback(callBack),
                    )
                    SafeHandler(BaseApplication.appContext).postDelayed(DismissDialogRunnable(loadingAdsDialog), 500)
                }
                loadingAdsDialog.showFrom(context as AppCompatActivity)
                return
            }
        }
        callBack.invoke()
    }
}
