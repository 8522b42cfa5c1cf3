/*
 * Runs the launch screen: it asks for notification permission on newer Android, warms up ad units,
 * runs a one-time data migration, and drives a 10 ms countdown that either hands control to an
 * interstitial ad or opens MainActivity. initObservers sets up the views and creates the
 * SafeHandler before calling startSplashFlow, which primes ad loading and posts the first tick
 * through that handler field. countdownTask reposts itself each tick and starts the progress bar
 * at one tick value. From tick 950 down, it checks whether an interstitial is loaded. onPause and
 * onResume stop and restart the same runnable, and reportLoadingTime sends an analytics event
 * naming how the launch ended, split by hot or cold start.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.ActivityHost
import com.pelvalix.edgelighting.notification.AdConfig
import com.pelvalix.edgelighting.notification.AdContainerProvider
import com.pelvalix.edgelighting.notification.AdHost
import com.pelvalix.edgelighting.notification.AdLoaderCallback
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.AdPlacementParams
import com.pelvalix.edgelighting.notification.AdShowCallback
import com.pelvalix.edgelighting.notification.AppLogger
import com.pelvalix.edgelighting.notification.AppUtils
import com.pelvalix.edgelighting.notification.NetworkUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.DelayedAdShowTask
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.ForwardingAdCallback
import com.pelvalix.edgelighting.notification.InterstitialAdManager
import com.pelvalix.edgelighting.notification.InterstitialRequest
import com.pelvalix.edgelighting.notification.MigrationCallable
import com.pelvalix.edgelighting.notification.ColorGroupUpdater
import com.pelvalix.edgelighting.notification.MigrationHelper
import com.pelvalix.edgelighting.notification.MigrationResultConsumer
import com.pelvalix.edgelighting.notification.MutualAdStrategyManager
import com.pelvalix.edgelighting.notification.NoOpListener
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.PreloadRequest
import com.pelvalix.edgelighting.notification.ProgressEndListener
import com.pelvalix.edgelighting.notification.ProgressUpdateListener
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivitySplashBinding
import com.basic.withoutbinding.SafeHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects

/**
 * 应用启动页
 */
class SplashActivity : BaseActivity(), ActivityHost, AdHost {

    companion object {
        const val IDLE_STATE = 0
    }

    /**
     * Null until initContent inflates it; other methods reach views through safe calls so a
     * missing binding skips view work.
     */
    private var binding: ActivitySplashBinding? = null

    /**
     * Set on the first tick that finds a loaded ad, so the interstitial is requested at most once
     * per activity.
     */
    private var adStarted = false
    /**
     * Becomes true only at the end of startSplashFlow; onResume will not restart the countdown
     * before then.
     */
    private var startupReady = false
    /**
     * Lets onResume tell a return from pause apart from the first resume, so the first resume does
     * not post a second countdown.
     */
    private var paused = false
    private var handler: SafeHandler? = null

    /** 倒计时 tick 数 (每 tick 10ms，共约 10 秒) */
    private var countdown = 1000

    /** 进度条开始滚动的 tick 值 (countdown=830 ≈ 1.7 秒后开始) */
    private var progressStartTick = 830

    /** 是否是热启动 */
    private var isHotLaunch = false
    private var animationEnded = false
    /**
     * Delegates to AdContainerProvider with this activity.
     */
    override fun getRootContainer(): ViewGroup = AdContainerProvider.rootContainer(this)

    /**
     * Must run after the SafeHandler exists, because the final step posts the first countdown tick
     * through the handler field.
     */
    fun startSplashFlow() {
        // The permission request exists only from API 33; the result is ignored through a no-op
        // listener, so the splash continues either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.hasPermission(this, "android.permission.POST_NOTIFICATIONS")) {
                val permissions = PermissionUtils(this)
                permissions.addPermission("android.permission.POST_NOTIFICATIONS")
                permissions.request(NoOpListener.INSTANCE)
            }
        }
        // Ad warm-up runs only for non-VIP users with ads enabled and only when the ad config has
        // both a context and settings.
        if (!AdManager.isVip() && AdConfig.isEnabled()) {
            if (AdConfig.appContext != null && AdConfig.adSettings != null) {
                AppLogger.log(byteArrayOf(), byteArrayOf())
                if (AdManager2.getInstance().isAdEnabled()) {
                    // Each ad group's retry counter is reset to 0 so every launch starts loading
                    // with a fresh retry budget.
                    AdManager2.getInstance().config().adUnit.retryCount = 0
                }
                if (AdConfig.fallbackAdGroup().adUnit != null) {
                    AdConfig.fallbackAdGroup().adUnit.retryCount = 0
                }

                Objects.requireNonNull(AdConfig.fallbackAdGroup())
                if (AdConfig.bannerAdGroup().adUnit != null) {
                    AdConfig.bannerAdGroup().adUnit.retryCount = 0
                }
                if (AdConfig.nativeAdGroup().adUnit != null) {
                    AdConfig.nativeAdGroup().adUnit.retryCount = 0
                }
                if (AdConfig.rewardAdGroup().adUnit != null) {
                    AdConfig.rewardAdGroup().adUnit.retryCount = 0
                }


                // Both splash enter and exit ad lists have every unit's retry count reset.
                val enterAdIds = AdConfig.splashAdGroup().enterAds.items
                val exitAdIds = AdConfig.splashAdGroup().exitAds.items

                enterAdIds.forEach { it.adUnit.retryCount = 0 }
                exitAdIds.forEach { it.adUnit.retryCount = 0 }
                // If the primary ad manager is enabled, its unit is preloaded along with the
                // fallback unit. Otherwise the mutual strategy manager loads while holding its own
                // lock.
                if (AdManager2.getInstance().isAdEnabled()) {
                    AdManager2.getInstance().preload(AdConfig.appContext, PreloadRequest(AdManager2.getInstance().config().adUnit, false), null)
                    if (AdConfig.fallbackAdGroup().adUnit != null) {
                        MutualAdStrategyManager.getInstance().preload(AdConfig.appContext, AdConfig.fallbackAdGroup().adUnit)
                    }
                } else {
                    val strategyManager = MutualAdStrategyManager.getInstance()
                    val context = AdConfig.appContext
                    synchronized(strategyManager.lock) {
                        strategyManager.load(context, null)
                    }
                }

                // 1 秒后开始按配置的加载超时检查开屏广告
                val timeout = AdConfig.splashAdGroup().loadTimeout
                val callback = AdLoaderCallback(AdConfig)
                // This local handler shadows the field and uses the current thread's looper; it
                // only carries the delayed ad check.
                val handler = Handler()
                val startTime = System.currentTimeMillis()
                // The task receives the start time and configured timeout, so it can compare
                // elapsed time against the load timeout once it runs 1000 ms later.
                handler.postDelayed(DelayedAdShowTask(callback, startTime, timeout, handler), 1_000)
            } else {
                AppLogger.log(byteArrayOf(), byteArrayOf())
            }
        }
        startupReady = true
        // The field handler, not the local one above; the first tick fires 10 ms later and
        // decrements countdown from 1000 to 999.
        handler?.postDelayed(countdownTask, 10)
    }

    override fun initWindow() {
        setTheme(R.style.AppThemeFull)
    }

    override fun initBundle(bundle: Bundle?) {
        // A launch counts as hot whenever the application reports it is not a cold start;
        // reportLoadingTime picks its event names from this.
        isHotLaunch = !BaseApplication.isColdStart
    }

    override fun initContent() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initObservers() {
        val app = application as BaseApplication
        // The migration runs only while the MIGRATION1_2 config flag is true.
        if (EdgeLightingManager.Configs.getConfig("MIGRATION1_2", false)) {
            val callBack = ColorGroupUpdater(app)
            val consumer = MigrationResultConsumer(callBack)
            val source = Observable.fromCallable(MigrationCallable(MigrationHelper))
            val ioScheduler = Schedulers.io()
            Objects.requireNonNull(ioScheduler, "scheduler is null")
            val mainScheduler = AndroidSchedulers.mainThread()
            Objects.requireNonNull(mainScheduler, "scheduler == null")
            // No error consumer is supplied, so a failing migration goes to RxJava's global error
            // handler instead of a local callback.
            val observer = LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // 在 IO 线程执行迁移，结果回到主线程
            try {
                val mainThreadObserver = source.subscribeOn(ioScheduler).observeOn(mainScheduler)
                // A NullPointerException passes through unchanged. Any other non-fatal throwable
                // from subscribing is rethrown as a NullPointerException whose cause is the
                // original.
                try {
                    mainThreadObserver.subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                // Exceptions.propagate rethrows runtime exceptions and errors as they are and
                // wraps checked exceptions in a RuntimeException.
                throw Exceptions.propagate(e)
            }
            // The flag is cleared as soon as the subscription is made, before the background work
            // finishes, so later launches skip the migration whatever its outcome.
            EdgeLightingManager.Configs.putConfig("MIGRATION1_2", false)
        }

        binding?.run {
            // The splash image is decoded at full screen size and kept out of the memory cache,
            // leaving disk caching to Glide's automatic strategy.
            Glide.with(this@SplashActivity).load(R.drawable.iv_new_splash).override(AppUtils.getScreenWidth(this@SplashActivity), AppUtils.getScreenHeight(this@SplashActivity)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(imageView)
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {

                override fun onAnimationEnd(animation: Animator) {
                    //动画结束后的操作
                    if (NetworkUtils.isNetworkAvailable(this@SplashActivity)) {
                        if (!animationEnded) {
                            animationEnded = true//动画结束
                        }
                    } else {
                        // With no network, the splash ends at once: result code 3 is reported, the
                        // pending tick is removed and the progress bar stopped before MainActivity
                        // opens.
                        reportLoadingTime(3)
                        handler?.removeCallbacks(countdownTask)
                        splashProgressView.animator.cancel()
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        Analytics.logEvent("app_start_display")
        // Created only once, and before startSplashFlow, whose first countdown post would
        // otherwise be dropped by the null-safe call.
        if (handler == null) {
            handler = SafeHandler(this)
        }
        // The flag defaults to true, so a device with no stored value is reported as a new user.
        if (MethodUtils.getPreference(PrefKeys, "new_user_flag", true)) {
            Analytics.logEvent("app_start", "new_user")
        } else {
            Analytics.logEvent("app_start", "old_user")
        }
        startSplashFlow()
    }

    /**
     * 上报启动加载结果
     * 1 超时，2 展示失败，3 网络失败，4 广告失败
     */
    private fun reportLoadingTime(times: Int) {
        // Picks one of four event names from hot or cold launch and whether this is the first
        // report, then logs the label for codes 1 to 4. Any other code logs nothing.
        if (isHotLaunch) {
            // The same first_hot_or_cold_enter key serves both branches. For example, a first cold
            // launch with code 4 logs start_loading_time_first_cold and ad_failed, then a later
            // hot launch logs start_loading_time_hot, never the first_hot name.
            if (MethodUtils.getPreference(PrefKeys, "first_hot_or_cold_enter", true)) {
                MethodUtils.putPreference(PrefKeys, "first_hot_or_cold_enter", false)
                when (times) {
                    1 -> Analytics.logEvent("start_loading_time_first_hot", "time_failed")
                    2 -> Analytics.logEvent("start_loading_time_first_hot", "show_failed")
                    3 -> Analytics.logEvent("start_loading_time_first_hot", "network_failed")
                    4 -> Analytics.logEvent("start_loading_time_first_hot", "ad_failed")
                }
            } else {
                when (times) {
                    1 -> Analytics.logEvent("start_loading_time_hot", "time_failed")
                    2 -> Analytics.logEvent("start_loading_time_hot", "show_failed")
                    3 -> Analytics.logEvent("start_loading_time_hot", "network_failed")
                    4 -> Analytics.logEvent("start_loading_time_hot", "ad_failed")
                }
            }
        } else {
            if (MethodUtils.getPreference(PrefKeys, "first_hot_or_cold_enter", true)) {
                MethodUtils.putPreference(PrefKeys, "first_hot_or_cold_enter", false)
                when (times) {
                    1 -> Analytics.logEvent("start_loading_time_first_cold", "time_failed")
                    2 -> Analytics.logEvent("start_loading_time_first_cold", "show_failed")
                    3 -> Analytics.logEvent("start_loading_time_first_cold", "network_failed")
                    4 -> Analytics.logEvent("start_loading_time_first_cold", "ad_failed")
                }
            } else {
                when (times) {
                    1 -> Analytics.logEvent("start_loading_time_cold", "time_failed")
                    2 -> Analytics.logEvent("start_loading_time_cold", "show_failed")
                    3 -> Analytics.logEvent("start_loading_time_cold", "network_failed")
                    4 -> Analytics.logEvent("start_loading_time_cold", "ad_failed")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.let {
            // Stops the endlessly repeating progress animator and the Lottie view's animation when
            // the activity goes away.
            it.splashProgressView.animator.cancel()
            it.lottieAnimationView.clearAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing freezes both the progress bar and the countdown, so time spent in the background
        // does not use up ticks.
        paused = true
        binding?.splashProgressView?.animator?.pause()
        handler?.removeCallbacks(countdownTask)
    }

    override fun onResume() {
        super.onResume()
        // The restart happens only after a real pause, once startup has finished and while
        // countdown is still 0 to 1000; after the countdown goes below 0 the activity has already
        // moved on.
        if (paused) {
            paused = false
            if (startupReady && (countdown in 0 until 1001)) {
                binding?.splashProgressView?.animator?.resume()
                handler?.postDelayed(countdownTask, 10)
            }
        }
    }

    /**
     * super is not called, so the back key does nothing during the splash.
     */
    override fun onBackPressed() {
        //禁用返回键
    }

    /**
     * 启动页倒计时
     * 每 10ms 一 tick，countdown=830 时开始滚动进度条，countdown<=950 时尝试展示广告，countdown<0 时跳转主页
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            // Clearing pending copies first keeps at most one tick queued even if onResume posted
            // another.
            handler?.removeCallbacks(this)
            countdown--

            val tick = countdown

            binding?.let { v ->
                if (tick == progressStartTick) {
                    v.splashProgressView.visibility = View.VISIBLE
                    val progress = v.splashProgressView
                    progress.animator.setDuration(1250L)
                    // 无限循环
                    progress.animator.repeatCount = -1
                    progress.animator.addUpdateListener(ProgressUpdateListener(progress))
                    progress.animator.addListener(ProgressEndListener(progress))
                    progress.animator.start()
                }
            }

            if (countdown >= 0) {
                // Ticks 999 to 951, about the first half second, only count down; from 950 each
                // tick checks for a loaded ad.
                if (countdown <= 950) {
                    // 不展示广告时继续倒计时
                    val callBack: () -> Unit = { handler?.postDelayed(this, 10) }
                    val adManager = AdManager2.getInstance()
                    // For a VIP user, or while no ad is loaded, the code falls through to callBack
                    // and the countdown continues toward the timeout.
                    if (adManager.isAdLoaded()) {
                        if (!AdManager.isVip()) {
                            if (!adStarted) {
                                adStarted = true
                                val currentBinding = binding
                                if (currentBinding != null) {
                                    // The Lottie animation is cancelled before the ad is shown.
                                    // The show callback then receives the binding to finish the
                                    // splash.
                                    currentBinding.lottieAnimationView.cancelAnimation()
                                    val manager = AdManager2.getInstance()
                                    val showCallback = AdShowCallback(this@SplashActivity, currentBinding)
                                    val request = InterstitialRequest(manager.config().adUnit, "Inter_Enter", false)
                                    // If ads were disabled meanwhile, the show callback is told
                                    // the ad did not show and no tick is rescheduled.
                                    if (!AdConfig.isEnabled()) {
                                        showCallback.onResult(false)
                                        return
                                    }
                                    // Ad source 1 and any unrecognised source both go through the
                                    // primary manager's showInterstitial with the Inter_Enter
                                    // placement.
                                    if (manager.config().adSource == 1 && manager.config().adUnit != null) {
                                        AppLogger.log(byteArrayOf(), byteArrayOf())
                                        manager.showInterstitial(this@SplashActivity, request.placement, showCallback)
                                        return
                                    }
                                    // Ad source 2 uses the separate interstitial manager. Its
                                    // parameters copy the request, are marked as coming from the
                                    // splash, and results are forwarded to the same show callback.
                                    if (manager.config().adSource == 2 && manager.config().adUnit != null) {
                                        AppLogger.log(byteArrayOf(), byteArrayOf())
                                        val forwardingCallback = ForwardingAdCallback(manager, showCallback)
                                        val interstitialManager = InterstitialAdManager.instance
                                        val params = AdPlacementParams(request.adUnit, request.placement, request.loadingDialog, request.timeoutMillis, request.priority, false, request.force)
                                        params.fromSplash = true
                                        interstitialManager.show(this@SplashActivity, params, forwardingCallback)
                                        return
                                    }
                                    AppLogger.log(byteArrayOf(), byteArrayOf())
                                    manager.showInterstitial(this@SplashActivity, request.placement, showCallback)
                                    return
                                }
                            }
                            // Once an ad is loaded for a non-VIP user, the task stops rescheduling
                            // itself, whether or not this tick started the ad. From here the show
                            // callback decides what happens next.
                            return
                        }
                    }
                    callBack()
                } else {
                    // Before tick 950 nothing is checked; the task only reposts itself.
                    handler?.postDelayed(this, 10)
                }
            } else {
                // Reached on the run that takes countdown from 0 to -1, about 1001 ticks after the
                // start, when no ad took over. The launch is reported with code 4 before
                // MainActivity opens.
                reportLoadingTime(4)
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }
    }
}
