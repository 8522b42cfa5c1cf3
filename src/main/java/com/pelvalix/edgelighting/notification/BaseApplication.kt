/*
 * Bootstraps the app process and prepares the shared notification and color-theme helpers.
 * onCreate runs all startup work inside runBlocking on the main thread. Three launched blocks set
 * up analytics, then billing and ads, then the edge-lighting database and themes. After they
 * finish, initializeResources fills NotificationHolder with a configured builder and RemoteViews.
 * Two chained Rx queries then run on the IO thread and report back on the main thread. The
 * companion object exposes the live instance and startup flags, and the create/parse helpers
 * convert between int color arrays and ColorGroup records.
 */
package com.pelvalix.edgelighting.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.webkit.WebView
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.room.Room
import com.base.edgelightinglibrary.db.EdgeLightingDataBase
import com.base.edgelightinglibrary.db.Migration1To2
import com.base.edgelightinglibrary.db.Migration2To3
import com.base.edgelightinglibrary.db.Migration3To4
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.base.edgelightinglibrary.view.SVGAThemeImageView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdActivity
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.activity.SplashActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Application subclass that owns process startup; its companion fields are written during
 * onCreate, so they should be read only after onCreate has run.
 */
class BaseApplication : BaseContextApplication() {
    override fun onCreate() {
        // runBlocking keeps onCreate from returning until everything inside finishes; the launched
        // children run on this same main-thread event loop, not on a background pool.
        runBlocking {
            super@BaseApplication.onCreate()
            // The instance is published before any launched block runs, so the later instance!!
            // reads succeed.
            instance = this@BaseApplication
            isInitialized = true
            // Android requires each extra process that uses WebView to have its own data directory
            // suffix, so secondary processes (process name differs from package name) get one, and
            // only on API 28+ where getProcessName exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && packageName != Application.getProcessName()) {
                SubProcessInitializer.initialize(instance!!)
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
            // coroutineScope returns only after all three launched blocks complete, so
            // initializeResources below always runs after analytics, billing, ads and database
            // setup.
            coroutineScope {
                launch {
                    // 初始化友盟统计
                    UMConfigure.setLogEnabled(false)
                    UmengHelper.debug = false
                    val app = instance
                    val pageMode = MobclickAgent.PageMode.AUTO
                    // The app-key argument depends on UmengHelper.debug, which is set on the line
                    // above, so preInit and the later UmengInitTask see the same debug mode.
                    UMConfigure.preInit(app, if (UmengHelper.debug) "UMENG_APPKEY_PLACEHOLDER" else "", "Google")
                    UmengHelper.context = app
                    val backgroundExecutor = BackgroundExecutor
                    val initTask = UmengInitTask(app, "", "Google", 1, "", pageMode)
                    // 懒加载线程池，双重检查
                    if (backgroundExecutor.executor == null) {
                        // The second null check inside the lock stops two callers that both saw
                        // null from each building a pool; the pool keeps idle extra threads for 60
                        // seconds and queues tasks without limit.
                        synchronized(backgroundExecutor.lock) {
                            if (backgroundExecutor.executor == null) {
                                backgroundExecutor.executor = ThreadPoolExecutor(
                                    backgroundExecutor.corePoolSize, backgroundExecutor.maximumPoolSize,
                                    60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
                                    BackgroundThreadFactory(backgroundExecutor)
                                )
                            }
                        }
                    }
                    // The Umeng init task runs on the background pool, so its work does not block
                    // the main thread that runBlocking is holding.
                    backgroundExecutor.executor!!.execute(initTask)
                }
                launch {
                    // 初始化内购
                    val app = instance!!
                    val billingBuilder = BillingClientManager.Builder()
                    billingBuilder.appName = "edge_lighting"
                    billingBuilder.licenseKey = ""
                    billingBuilder.subscriptionIds = arrayListOf("premium_weekly", "premium_annual")
                    billingBuilder.listener = object : PurchaseListener {}
                    billingBuilder.logTag = "log_edge_lighting"
                    billingBuilder.autoConnect = true
                    billingBuilder.debug = false
                    // Any id list still null is replaced with an empty list, so
                    // BillingClientManager always gets non-null lists; subscriptionIds was set
                    // just above and keeps its two ids.
                    if (billingBuilder.inAppIds == null) {
                        billingBuilder.inAppIds = ArrayList()
                    }
                    if (billingBuilder.subscriptionIds == null) {
                        billingBuilder.subscriptionIds = ArrayList()
                    }
                    if (billingBuilder.consumableIds == null) {
                        billingBuilder.consumableIds = ArrayList()
                    }
                    // The manager is built from the finished builder and stored as the shared
                    // instance used elsewhere for purchases.
                    BillingClientManager.instance = BillingClientManager(billingBuilder, app)

                    // 初始化广告
                    val adApp: BaseContextApplication = instance!!
                    val rewardedSettings = RewardedAdSettings()
                    rewardedSettings.adUnitId = AdUnitIds.rewarded
                    rewardedSettings.showLoading = false
                    rewardedSettings.autoLoad = true
                    rewardedSettings.testMode = false
                    val adBuilder = AdConfig.Builder()
                    val interstitialSettings = InterstitialAdSettings()
                    interstitialSettings.adUnitId = AdUnitIds.interstitial
                    interstitialSettings.retryCount = 1
                    adBuilder.interstitial = interstitialSettings
                    val foregroundSettings = ForegroundAdSettings()
                    foregroundSettings.adUnitId = AdUnitIds.foreground
                    val foregroundExcluded = listOf(SplashActivity::class.java)
                    // Removing the classes before adding them keeps each one from being listed
                    // twice if excludedActivities already held it.
                    foregroundSettings.excludedActivities.removeAll(foregroundExcluded)
                    foregroundSettings.excludedActivities.addAll(foregroundExcluded)
                    adBuilder.foreground = foregroundSettings
                    adBuilder.rewarded = rewardedSettings
                    val openAdSettings = OpenAdSettings()
                    openAdSettings.adUnitId = AdUnitIds.openAd
                    openAdSettings.switchKey = "OpenAd_Switch"
                    openAdSettings.showListener = OpenAdShowListener()
                    openAdSettings.loadListener = OpenAdLoadListener()
                    // The open ad is kept off the splash screen and off the ad SDK's own
                    // AdActivity, so it is not shown over another ad.
                    val openAdExcluded = listOf(SplashActivity::class.java, AdActivity::class.java)
                    openAdSettings.excludedActivities.removeAll(openAdExcluded)
                    openAdSettings.excludedActivities.addAll(openAdExcluded)
                    adBuilder.openAd = openAdSettings
                    val bannerSettings = BannerAdSettings()
                    bannerSettings.units.addAll(listOf(BannerAdUnit(AdUnitIds.banner, BannerFormat.STANDARD)))
                    bannerSettings.enabled = true
                    adBuilder.banner = bannerSettings
                    val nativeSettings = NativeAdSettings()
                    nativeSettings.units.addAll(listOf(NativeAdUnit(AdUnitIds.nativeAd)))
                    nativeSettings.enabled = true
                    adBuilder.nativeAd = nativeSettings
                    adBuilder.debug = false
                    adBuilder.timeoutMillis = 10000
                    // showRatio 0.3f and a 10000 ms timeout are passed to AdConfig with the other
                    // settings; how they are applied lives in the ad classes.
                    adBuilder.showRatio = 0.3f
                    adBuilder.testMode = false
                    adBuilder.eventListener = object : AdEventListener {}
                    // Each ad slot left null gets a default settings object; splash and fullScreen
                    // are not set above, so they always take defaults here.
                    if (adBuilder.foreground == null) {
                        adBuilder.foreground = ForegroundAdSettings()
                    }
                    if (adBuilder.interstitial == null) {
                        adBuilder.interstitial = InterstitialAdSettings()
                    }
                    if (adBuilder.openAd == null) {
                        adBuilder.openAd = OpenAdSettings()
                    }
                    if (adBuilder.rewarded == null) {
                        adBuilder.rewarded = RewardedAdSettings()
                    }
                    if (adBuilder.splash == null) {
                        adBuilder.splash = SplashAdSettings()
                    }
                    if (adBuilder.banner == null) {
                        adBuilder.banner = BannerAdSettings()
                    }
                    if (adBuilder.nativeAd == null) {
                        adBuilder.nativeAd = NativeAdSettings()
                    }
                    if (adBuilder.fullScreen == null) {
                        adBuilder.fullScreen = FullScreenAdSettings()
                    }
                    // A negative timeout falls back to 3000 ms before AdConfig is built.
                    if (adBuilder.timeoutMillis < 0) {
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                        adBuilder.timeoutMillis = 3000
                    }
                    val adConfig = AdConfig(adBuilder)
                    val adManager = AdManager
                    var shouldLoadConfig = true
                    // initRequested, application and config are set before any task is queued, so
                    // the queued tasks read a filled-in AdManager.
                    adManager.initRequested.set(true)
                    adManager.application = adApp
                    adManager.config = adConfig
                    // getAndSet(true) returns the old flag, so the lifecycle listener is added
                    // only by the first caller to flip it.
                    if (!adManager.listenerRegistered.getAndSet(true)) {
                        adApp.lifecycleListeners.add(AdActivityListener())
                    }
                    // If init is allowed, SDK init and then preload are queued on AdTaskExecutor;
                    // if the manager already reports initialized, ads are preloaded at once and
                    // the remote config load is skipped. If init is not allowed, nothing is
                    // queued.
                    if (adManager.canInitialize()) {
                        if (!adManager.listenerRegistered.getAndSet(true)) {
                            adApp.lifecycleListeners.add(AdActivityListener())
                        }
                        AdTaskExecutor.getInstance().executor.execute(AdSdkInitTask(adManager, adApp))
                        if (adManager.canInitialize()) {
                            AdTaskExecutor.getInstance().executor.execute(AdPreloadTask(adManager, adApp))
                        }
                        // 已初始化过则直接预加载，不再拉取配置
                        if (adManager.initialized.get()) {
                            AdPreloader.preload(adApp, adManager.requireConfig().preloadSettings)
                            shouldLoadConfig = false
                        }
                    } else {
                        shouldLoadConfig = false
                    }
                    // Only a fresh initialization reaches this point; it fetches config in the
                    // background and AdInitCallback receives the result.
                    if (shouldLoadConfig) {
                        val initCallback = AdInitCallback(adManager, null, adApp)
                        AdTaskExecutor.getInstance().executor.execute(AdConfigLoadTask(adManager, adApp, initCallback))
                    }
                }
                launch {
                    val mutex = Mutex()
                    mutex.withLock {
                        // initializeAsync is the only block here that suspends (its withContext),
                        // so this launch finishes only after the theme presets have been written
                        // on the IO dispatcher.
                        initializeAsync()
                    }
                }
            }
            // Runs on the main thread after every launched block has finished; it builds
            // notification objects but posts nothing.
            initializeResources(instance!!)

            // 第一次查询完成后，再发起下一次查询
            val onInitialQueryResult: (Int) -> Unit = { _ ->
                // 在IO线程查询，主线程回调
                Observable.create(FollowUpQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FollowUpQueryCallback)
            }
            // 在IO线程查询，主线程回调
            Observable.create(InitialQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onInitialQueryResult)
        }
    }

    /**
     * Fills NotificationHolder with the manager, a silent ongoing builder and RemoteViews whose
     * two buttons send broadcasts; the builder is kept for later use and not posted here.
     */
    private fun initializeResources(app: Application) {
        val mContext = app.applicationContext
        val mResources = mContext.resources
        val mNotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHolder.notificationManager = mNotificationManager
        // From API 26 a channel is required; "static" uses minimum importance and no badge, and
        // the builder is bound to that channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationChannel = NotificationChannel(
                "static", "Primary Channel",
                NotificationManager.IMPORTANCE_MIN
            )
            mNotificationChannel.setShowBadge(false)
            NotificationHolder.notificationManager?.createNotificationChannel(mNotificationChannel)
            NotificationHolder.notificationBuilder = NotificationCompat.Builder(
                mContext,
                "static"
            )
        } else {
            NotificationHolder.notificationBuilder = NotificationCompat.Builder(mContext)
        }
        // Null vibration and sound with zeroed lights keep the notification silent on versions
        // where these builder settings still apply.
        NotificationHolder.notificationBuilder?.setVibrate(null)
        NotificationHolder.notificationBuilder?.setSound(null)
        NotificationHolder.notificationBuilder?.setLights(0, 0, 0)
        NotificationHolder.notificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
        NotificationHolder.notificationBuilder?.let { mBuilder ->
            val notificationLargeIconHeight =
                DisplayUtils.dp2px(48.0f).toInt()
            val notificationLargeIconWidth =
                DisplayUtils.dp2px(48.0f).toInt()
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds the first decode reads only outWidth/outHeight and allocates
            // no pixels.
            options.inJustDecodeBounds = true
            // 获取图标的原始大小
            BitmapFactory.decodeResource(
                mResources,
                R.mipmap.ic_launcher, options
            )
            val originalIconHeight = options.outHeight
            val originalIconWidth = options.outWidth

            // 计算采样率
            var inSampleSize = 1
            // Doubling stops before either half-size drops below the target. For example, a 512 px
            // icon with a 96 px target: half is 256, 256/1 and 256/2 are at least 96, so the size
            // becomes 4; 256/4 is 64, so it stops and the icon decodes at 128 px.
            if (originalIconHeight > notificationLargeIconHeight ||
                originalIconWidth > notificationLargeIconWidth
            ) {
                val halfHeight = originalIconHeight / 2
                val halfWidth = originalIconWidth / 2

                while ((halfHeight / inSampleSize) >= notificationLargeIconHeight &&
                    (halfWidth / inSampleSize) >= notificationLargeIconWidth
                ) {
                    inSampleSize *= 2
                }
            }

            // 解码Bitmap，并采用inSampleSize进行采样率设置
            if (inSampleSize > 1) {
                // A value of 1 is left unset because the decoder already treats it as no
                // subsampling.
                options.inSampleSize = inSampleSize
            }
            // 设置Bitmap的色彩模式
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // Bounds mode must be switched off, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false
            val largeIcon = BitmapFactory.decodeStream(
                mResources.openRawResource(R.mipmap.ic_launcher),
                null, options
            )
            mBuilder.setLargeIcon(largeIcon)
        }
        NotificationHolder.notificationBuilder?.setAutoCancel(false)
        NotificationHolder.notificationBuilder?.setOnlyAlertOnce(true)
        NotificationHolder.notificationBuilder?.setOngoing(true)
        NotificationHolder.notificationBuilder?.setPriority(NotificationCompat.PRIORITY_MAX)
        // 通知关联的PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 every PendingIntent must declare mutability, so FLAG_IMMUTABLE is
            // used there; older versions use FLAG_UPDATE_CURRENT. Tapping the notification body
            // opens MainActivity.
            NotificationHolder.notificationBuilder?.setContentIntent(
                PendingIntent.getActivity(
                    mContext, 0,
                    Intent(mContext, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            NotificationHolder.notificationBuilder?.setContentIntent(
                PendingIntent.getActivity(
                    mContext, 0,
                    Intent(mContext, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        // 给通知设置title
        NotificationHolder.notificationBuilder?.setContentTitle(mResources.getString(R.string.app_name))
        // 给通知设置文字描述
        NotificationHolder.notificationBuilder?.setContentText(mResources.getString(R.string.app_name))

        // 使用远程视图替代通知上的内容，即自定义通知栏中的内容
        NotificationHolder.remoteViews =
            RemoteViews(mContext.packageName, R.layout.layout_notification)
        // One RemoteViews object serves both the collapsed and expanded layouts, so button wiring
        // set on it later applies to both.
        NotificationHolder.notificationBuilder?.setCustomContentView(NotificationHolder.remoteViews)
        NotificationHolder.notificationBuilder?.setCustomBigContentView(NotificationHolder.remoteViews)

        // 点击通知上关闭按钮的点击事件
        val closeIntent: PendingIntent
        // Both broadcasts use request code 0, but their intent actions differ, so the system keeps
        // them as two separate PendingIntents.
        closeIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                mContext, 0, Intent("CloseNotification"),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                mContext, 0, Intent("CloseNotification"),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The close icon sends the "CloseNotification" broadcast; whatever receives that action
        // decides what happens.
        NotificationHolder.remoteViews?.setOnClickPendingIntent(
            R.id.mIvNotificationClose,
            closeIntent
        )

        // 点击通知上的按钮的点击事件
        val notificationIntent: PendingIntent
        notificationIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                mContext, 0, Intent("CloseEdgeLightingFloating"),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                mContext, 0, Intent("CloseEdgeLightingFloating"),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The other icon sends the "CloseEdgeLightingFloating" broadcast.
        NotificationHolder.remoteViews?.setOnClickPendingIntent(
            R.id.mIvNotification,
            notificationIntent
        )
    }

    //初始化
    //在异步协程中运行
    private suspend fun initializeAsync() {
        // The context and both lighting views are stored on EdgeLightingManager before themes
        // load, so the theme callback finds them set.
        EdgeLightingManager.appContext = applicationContext
        val contextApp = applicationContext
        EdgeLightingManager.setInstance(MarqueeCircleWithShapeView(contextApp))
        EdgeLightingManager.setSvgaImageView(SVGAThemeImageView(contextApp))
        // 初始化数据库
        // addMigrations()：用于指定数据库版本升级时的迁移方案，以确保数据库在升级时保持兼容性。你需要提供一个包含迁移方案的 Migration 对象或者对象列表。 allowMainThreadQueries()：允许在主线程上执行数据库操作。
        // 这种方法通常不被推荐，因为它可能导致主线程阻塞，从而影响应用程序的响应性。不过，在一些特殊情况下（例如，简单的应用程序或测试环境），这是可以接受的。 fallbackToDestructiveMigration()：在版本升级时，
        // 如果没有提供有效的迁移方案，将破坏性地重新创建数据库。这意味着在升级时，数据库中的所有表都将被删除，然后以新版本创建表结构。这通常不是一种推荐的做法，因为它会导致数据丢失。
        val migration1To2 = Migration1To2()
        val migration2To3 = Migration2To3()
        val migration3To4 = Migration3To4()
        // Room applies the migrations in sequence from the stored version (1→2→3→4); a path with
        // no matching migration drops and rebuilds the tables, losing saved color groups.
        val db = Room.databaseBuilder(
            contextApp,
            EdgeLightingDataBase::class.java, "EdgeLightingColorGroup.db"
        )
            .addMigrations(migration1To2, migration2To3, migration3To4)
            .allowMainThreadQueries() // 允许在主线程查询，但不推荐
            .fallbackToDestructiveMigration() // 如果需要迁移，重建数据库
            .build()
        //从数据库中获取ColorGroupDao对象，用于执行颜色分组相关的操作。
        ColorRepository.colorDao = db.colorGroupDao
        // 注册Activity生命周期监听，以便在Activity生命周期事件发生时采取相应的操作。
        if (contextApp is Application) {
            // Unregistering first means a second run of this method leaves exactly one
            // registration instead of sending every callback twice.
            contextApp.unregisterActivityLifecycleCallbacks(
                EdgeLightingManager.lifecycleCallbacks
            )
            contextApp.registerActivityLifecycleCallbacks(
                EdgeLightingManager.lifecycleCallbacks
            )
        }
        // Theme loading reports through the cast callback; the list passed in is of ColorGroup.
        EdgeLightingManager.loadThemes(callBack = ThemeListCallbackOne.INSTANCE as (List<ColorGroup>) -> Unit)
        // Preset setup is moved to the IO dispatcher, and initializeAsync suspends until it
        // returns.
        withContext(Dispatchers.IO) { ThemePresetInitializer(this@BaseApplication, null).invokeSuspend(Unit) }
    }

    /**
     * Builds an unsaved ColorGroup (id 0L) with the fixed name "default_text", asset "default_1",
     * the given content and size values from dimension resources.
     */
    fun createDefaultConfig(
        colorGroup: IntArray,
        content: String
    ): ColorGroup {
        // Colors are joined with "|" and no trailing separator; for example [-65536, -16776961]
        // becomes "-65536|-16776961".
        val groupStr = StringBuffer()
        for (c in colorGroup) {
            if (groupStr.isNotEmpty()) {
                groupStr.append("|")
            }
            groupStr.append(c)
        }
        val colorGroupStr = groupStr.toString()
        return ColorGroup(
            0L,
            "default_text",
            3,
            colorGroupStr,
            R.string.default_text,
            0,
            "default_1",
            content,
            false,
            resources.getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default).toFloat(), // 动画速度
            resources.getDimensionPixelSize(R.dimen.edge_lighting_border_width_default).toFloat(),
            resources.getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default).toFloat(),
            resources.getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default).toFloat()
        )
    }

    /**
     * Same as createDefaultConfig, but every field is supplied by the caller; the third argument
     * is 1 here, not 3.
     */
    fun createConfig(
        colorGroup: IntArray,
        text: String,
        textAssetsPath: String,
        themeName: String,
        animSpeed: Float,
        borderWidth: Float,
        topScreenDistance: Float,
        bottomScreenDistance: Float
    ): ColorGroup {
        val groupStr = StringBuffer()
        for (c in colorGroup) {
            if (groupStr.isNotEmpty()) {
                groupStr.append("|")
            }
            groupStr.append(c)
        }
        val colorGroupStr = groupStr.toString()
        return ColorGroup(
            0L,
            text,
            1,
            colorGroupStr,
            R.string.default_text,
            0,
            textAssetsPath,
            themeName,
            false,
            animSpeed, // 动画速度
            borderWidth,
            topScreenDistance,
            bottomScreenDistance
        )
    }

    companion object {
        /**
         * The lazy MainScope is created on first access and shared by all callers for the whole
         * process.
         */
        val scope: CoroutineScope by lazy {
            MainScope()
        }

        @JvmStatic // 表示这是一个Java静态变量
        var instance: BaseApplication? = null

        @JvmStatic
        val appContext: Context
            get() = BaseContextApplication.getContext()

        @JvmField
        var isInitialized = false

        /** True for a launch that started the process (the splash reports cold vs hot start). */
        @JvmField
        var isColdStart = true
    }

    /**
     * Expects decimal ints separated by exactly ", "; "10, 20" gives [10, 20]. Any piece that is
     * not a valid Int throws NumberFormatException, so "10,20" fails.
     */
    fun parseColorGroup(str: String): IntArray {
        val colorStrings = str.split(", ")
        val ints: MutableList<Int> = ArrayList()
        for (`val` in colorStrings) {
            val color = `val`.toInt()
            ints.add(color)
        }
        return ints.toIntArray()
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Once the UI is hidden, Glide's whole memory cache is cleared; Glide is then told about
        // every level so it can trim by severity.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // On low memory the Glide memory cache is emptied completely, whatever the trim level was.
        Glide.get(this).clearMemory()
    }
}
