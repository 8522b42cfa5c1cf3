/*
 * Keeps two full-screen overlay views, a theme image view and an edge-lighting view, in the window
 * manager and decides on each show() call whether the edge may be lit. show() passes a chain of
 * preference gates, then hides both views, builds one shared LayoutParams from the current
 * rotation and display cutout, and adds or updates both views with it. On the first show after a
 * config change it also loads colour parameters through EdgeParamsCallback. The flags attached and
 * firstRun carry state between calls: attached picks addView or updateViewLayout, and firstRun is
 * reset by the config listener. createLayoutParams reads rotationDegree and also writes
 * displayCutout, statusBarHeight and previousRotationDegree.
 */
package com.pelvalix.edgelighting.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.input.InputManager
import android.os.Build
import android.provider.Settings
import android.view.DisplayCutout
import android.view.Gravity
import android.view.Surface
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.base.edgelightinglibrary.view.SVGAThemeImageView
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs as PreferenceStore
import kotlin.math.abs
import viewutils.hideView

@SuppressLint("StaticFieldLeak")
object EdgeLightingWindow {
    /**
     * Built lazily from the manager's context. PUBLICATION mode lets racing first accesses each
     * construct a view, but only one instance is ever published.
     */
    val mainView: SVGAThemeImageView by lazy(LazyThreadSafetyMode.PUBLICATION) { SVGAThemeImageView(EdgeLightingManager.getInstance().context) }

    var mode = 1
    /**
     * The concrete view class depends on the manager instance's type. ViewConfigListener is
     * registered inside this initializer, so it is added only when subView is first touched.
     */
    val subView: EdgeLightingView by lazy(LazyThreadSafetyMode.PUBLICATION) {
        var view: EdgeLightingView
        EdgeLightingManager.getInstance().let {
            val context = it.context
            when (it) {
                is MarqueeCircleWithShapeView -> {
                    view = MarqueeCircleWithShapeView(context)
                }
                else -> {
                    view = DefaultEdgeLightingView(context)
                }

            }
        }
        EdgeLightingManager.addConfigListener(listener = ViewConfigListener)
        view
    }

    /**
     * Holds a Surface.ROTATION_* constant. It is read by show() and createLayoutParams, which
     * copies it into previousRotationDegree after each layout.
     */
    var rotationDegree = Surface.ROTATION_0
    var previousRotationDegree = Surface.ROTATION_0
    /**
     * While true, the next show() that gets past the gates and has overlay permission loads colour
     * parameters. The init listener sets it back to true on any config change.
     */
    var firstRun = true
    /**
     * True once both views have been added; hide() clears it. It decides between addView and
     * updateViewLayout.
     */
    var attached = false
    var active = false
    var displayCutout: DisplayCutout? = null
    /**
     * Cached fallback offset, used as the cutout offset when no cutout is found.
     */
    var statusBarHeight = 0

    /**
     * Registers a receiver for ACTION_CONFIGURATION_CHANGED with the manager's context the first
     * time it is read, and keeps it for later reads.
     */
    val configReceiver by lazy {
        val broadcastReceiver = ConfigChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        EdgeLightingManager.getInstance().context.registerReceiver(broadcastReceiver, intentFilter)
        broadcastReceiver
    }

    /**
     * Resetting firstRun makes the next show() reload parameters after any config change.
     */
    init {
        EdgeLightingManager.addConfigListener {
            firstRun = true
        }
    }

    @JvmStatic
    fun show() {
        // The in-app state wins over everything else. The views are hidden and no other gate is
        // checked.
        if (PreferenceStore.isInAppState()) {
            clearViews()
            return
        }

        if (isBlocked()) {
            clearViews()
            return
        }
        // Each failing gate ends in clearViews(), which hides the views but leaves them attached.
        if (PreferenceStore.isDisplayOverOtherApps()) {
            if (PreferenceStore.isNotificationTemporaryState()) {
                // The edge stays lit only if at least one trigger holds: charging with charging
                // display on, notification state with ShowHideNotification off, an incoming call
                // with its option on, music playing with its option on, or always-display on.
                // Since && binds tighter than ||, each pair is tested as a unit.
                if (!(PreferenceStore.isChargingState() && PreferenceStore.isShowChargingEnable() || (PreferenceStore.getConfig("NotificationState", false) as Boolean) && !(PreferenceStore.getConfig("ShowHideNotification", false) as Boolean) || (PreferenceStore.getConfig("InComingState", false) as Boolean) && PreferenceStore.isShowInComingCallEnable() || (PreferenceStore.getConfig("MusicPlayingState", false) as Boolean) && PreferenceStore.isShowMusicPlayingEnable() || PreferenceStore.isShowAlwaysDisplayEnable())) {
                    clearViews()
                    return
                }

                active = true
                // Touching the lazy receiver registers it on first use
                val broadcastReceiver = configReceiver
                // Defaults to true below M, and also when canDrawOverlays throws. When it is
                // false, nothing below runs, and firstRun and attached stay as they were.
                var trueState = true
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        trueState = Settings.canDrawOverlays(EdgeLightingManager.getInstance().context)
                    }
                } catch (e: Exception) {
                }
                if (trueState) {

                    // Any exception from layout or from the window manager is swallowed here.
                    // attached is set only after both add or update calls return.
                    runCatching {
                        mainView.hideView()
                        mainView.stopAnimations()
                        subView.hideView()
                        (EdgeLightingManager.getInstance().context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).also { _wm ->
                            mainView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            subView.systemUiVisibility =
                                SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Gives subView the rotation that createLayoutParams is about to lay
                            // out for.
                            subView.rotationDegree = rotationDegree
                            var layoutParams: LayoutParams? = null
                            try {
                                layoutParams = createLayoutParams()
                            } catch (e: Exception) {
                                e.printStackTrace()

                            }

                            // Both views receive the same LayoutParams object, so they cover the
                            // same area.
                            if (attached) {
                                _wm.updateViewLayout(mainView, layoutParams)
                                _wm.updateViewLayout(subView, layoutParams)
                            } else {
                                _wm.addView(mainView, layoutParams)
                                _wm.addView(subView, layoutParams)
                            }

                            attached = true
                        }
                    }

                    // Parameters load once per config change, not on every show().
                    if (firstRun) {
                        firstRun = false
                        // When charging display applies and BatteryEdgeLightingState is false,
                        // battery colours replace the edge parameters.
                        if (PreferenceStore.isChargingState() && PreferenceStore.isShowChargingEnable()) {
                            if (!((PreferenceStore.getConfig("BatteryEdgeLightingState", false) as Boolean))) {
                                // The charge level picks a colour group id: 35 gives 2, 80 gives
                                // 4, and 81 gives 5. Negative levels also fall into else and give
                                // 5.
                                val batteryState: Long = when (PreferenceStore.getChargingLevel()) {
                                    in 0..20 -> 1
                                    in 21..40 ->
                                        2

                                    in 41..60 ->
                                        3

                                    in 61..80 ->
                                        4

                                    else -> 5
                                }
                                ColorRepository.INSTANCE.getColorGroupById(
                                    batteryState,
                                    DefaultBatteryParamsInitializer(ConfigCallbackWrapper(EdgeParamsCallback))
                                )
                                // Battery parameters replace edge parameters, so loadEdgeParams
                                // is skipped.
                                return
                            }
                        }
                        // Otherwise the edge parameters are loaded, with results delivered through
                        // the wrapped EdgeParamsCallback.
                        PreferenceStore.loadEdgeParams(
                            ConfigCallbackWrapper(
                                EdgeParamsCallback
                            )
                        )
                    }
                }
            } else {
                clearViews()
            }
        } else {
            clearViews()
        }
    }

    /**
     * The battery guard's and quiet hours' re-check (WarmUpRunnable, PeriodicUiTask): an edge they
     * block is cleared; otherwise a lit edge is left lit, without show()'s hide and reload.
     */
    @JvmStatic
    fun warmUp() {
        if (isBlocked()) clearViews()
    }

    /** Battery guard on and the level at or below its threshold, or quiet hours on and now inside them. */
    private fun isBlocked() = PreferenceStore.isShowDisableBatteryBelow() && (!PreferenceStore.isShowDisableBatteryBelow() || PreferenceStore.getChargingLevel() <= PreferenceStore.getBatteryPercentageNum()) || PreferenceStore.isShowDoNotDisturbEnable() && (!PreferenceStore.isShowDoNotDisturbEnable() || TimeUtils.isSameTime(PreferenceStore.getNotDisturbFirstTime(), PreferenceStore.getNotDisturbSecondTime()))

    /**
     * Clears attached before removing, so repeated calls do nothing. Unlike clearViews(), it does
     * not touch active.
     */
    @JvmStatic
    fun hide() {
        if (attached) {
            attached = false

            (EdgeLightingManager.getInstance().context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).also {
                it.removeView(mainView)
                mainView.stopAnimations()
                (EdgeLightingManager.getInstance().context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(
                    subView
                )
            }
        }
    }

    /**
     * Marks the edge inactive and hides the views while keeping them in the window manager, so the
     * next show() uses updateViewLayout. When nothing is attached, only active changes.
     */
    fun clearViews() {
        active = false
        if (attached) {
            mainView.hideView()
            mainView.stopAnimations()
            subView.hideView()
        }
    }

    /**
     * Reads rotationDegree and previousRotationDegree, so rotationDegree must be set before the
     * call. The result also depends on the rotation recorded by the previous call.
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        val layoutParams = LayoutParams()
        val context = EdgeLightingManager.getInstance().context

        // TYPE_APPLICATION_OVERLAY from O onward, TYPE_PHONE before it.
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE

        layoutParams.format = PixelFormat.RGBA_8888

        // These flags keep the window out of focus and touch handling so input reaches the apps
        // below. They also keep the screen on while the views are shown and let the window extend
        // past the screen bounds.
        layoutParams.flags = layoutParams.flags or (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE
                or LayoutParams.FLAG_KEEP_SCREEN_ON or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // From S onward, the window alpha is capped at the system's maximum obscuring opacity, the
        // limit up to which touches still pass through an untouchable overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val inputManager = context.getSystemService(Context.INPUT_SERVICE)
            if (inputManager is InputManager) {
                layoutParams.alpha = inputManager.maximumObscuringOpacityForTouch
            }
        }
        // Short-edges mode lets the window draw into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.flags = layoutParams.flags or LayoutParams.FLAG_LAYOUT_NO_LIMITS
            layoutParams.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        layoutParams.gravity = Gravity.TOP or Gravity.START
        layoutParams.windowAnimations = android.R.style.Animation_Dialog

        var xPosition = 0
        var yPosition = 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Horizontal offset added only in the ROTATION_270 case below.
        var navigation = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From R onward the cutout comes from the current window metrics. Before R it comes
            // from the views' root insets, which are null while neither view is attached.
            val displayCutout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.currentWindowMetrics?.windowInsets?.displayCutout
            } else {
                mainView.rootWindowInsets?.displayCutout ?: subView.rootWindowInsets?.displayCutout
            }
            // With no cutout, the last cached statusBarHeight serves as the offset.
            if (displayCutout == null) {
                navigation = statusBarHeight
                this.displayCutout = null
                "displayCutout : ${this.displayCutout}"
            } else {
                this.displayCutout = displayCutout
                "displayCutout : $displayCutout"
                // A cutout with no bounding rects gives an offset of 0.
                navigation =
                    if (displayCutout.boundingRects.size > 0) {
                        displayCutout.safeInsetLeft
                        displayCutout.safeInsetTop
                        displayCutout.safeInsetRight
                        displayCutout.safeInsetBottom
                        val left = displayCutout.safeInsetLeft
                        val top = displayCutout.safeInsetTop
                        val right = displayCutout.safeInsetRight
                        displayCutout.safeInsetBottom

                        // Before R, when the right inset is 0 and the rotation is 270, the side is
                        // chosen from the previous rotation: top from 0, left from 90, otherwise
                        // right. A zero result falls back to the system status_bar_height
                        // dimension. For example, right 0 and top 80 when coming from ROTATION_0
                        // give 80, which is also cached.
                        navigation = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (right == 0 && rotationDegree == Surface.ROTATION_270) {
                                when (previousRotationDegree) {
                                    Surface.ROTATION_0 -> top
                                    Surface.ROTATION_90 -> left
                                    else -> right
                                }
                            } else {
                                right
                            }.let {
                                if (it == 0) {
                                    @SuppressLint("InternalInsetResource", "DiscouragedApi")
                                    val resourceId: Int =
                                        context.resources.getIdentifier(
                                            "status_bar_height",
                                            "dimen",
                                            "android"
                                        )
                                    context.resources.getDimensionPixelOffset(resourceId)
                                } else it
                            }.also {
                                statusBarHeight = it
                            }
                        } else right
                        navigation
                    } else {
                        0
                    }
            }
        }

        // The real display size includes system decorations, while displayMetrics may be smaller.
        // The window is sized to the real size.
        val size = Point()
        wm.defaultDisplay.getRealSize(size)
        val heightSizeF = context.resources?.displayMetrics?.heightPixels ?: 0
        val widthSizeF = context.resources?.displayMetrics?.widthPixels ?: 0
        layoutParams.width = size.x
        layoutParams.height = size.y

        // ROTATION_0 and ROTATION_90 stay at the origin. ROTATION_180 shifts up by the height
        // difference. ROTATION_270 shifts left by the width difference, then right by navigation:
        // real width 2400, metrics width 2280 and navigation 80 give x = -40.
        when (rotationDegree) {
            Surface.ROTATION_0 -> {
                xPosition = 0
                yPosition = 0
            }

            Surface.ROTATION_90 -> {
                xPosition = 0
                yPosition = 0
            }

            Surface.ROTATION_180 -> {
                xPosition = 0
                yPosition = -abs(size.y - heightSizeF)
            }

            Surface.ROTATION_270 -> {
                yPosition = 0
                xPosition = -Math.abs(size.x - widthSizeF) + navigation
            }
        }

        layoutParams.x = xPosition
        layoutParams.y = yPosition
        // Recorded here so that the pre-R ROTATION_270 case compares against the rotation of the
        // previous layout.
        previousRotationDegree = rotationDegree
        return layoutParams
    }

}
