/*
 * Keeps edge-lighting settings in shared preferences and, as activities start, resume, stop and
 * are destroyed, decides which of two overlay views sits on the current host activity's content.
 * The lifecycle callbacks count started activities: InAppState is set when the first one starts
 * and cleared when the last one stops. On each host resume the callbacks attach either the SVGA
 * image view or the EdgeLightingView, detach the other, and restart the color-group observation.
 * Configs reads and writes typed values through preferences reached from the registered
 * EdgeLightingView's context, and each write is broadcast by key to configChangeListeners.
 * setInstance and setSvgaImageView must run before the callbacks or any Configs access, because
 * both views are lateinit.
 */
package com.pelvalix.edgelighting.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable
import com.base.edgelightinglibrary.ConfigsListenerRemover
import com.base.edgelightinglibrary.view.SVGAThemeImageView
import java.util.LinkedList
import java.util.WeakHashMap

@SuppressLint("StaticFieldLeak")
object EdgeLightingManager {
    var appContext: Context? = null
    /**
     * Set by setInstance; getInstance before that throws UninitializedPropertyAccessException, and
     * Configs reaches preferences through this view's context, so no setting can be read until it
     * is set.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var instance: EdgeLightingView
    /**
     * Set by setSvgaImageView and used by every callback below, so it must be set before the first
     * host activity resumes.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var svgaImageView: SVGAThemeImageView

    /**
     * One LayoutParams object is shared by every addView in the callbacks, so both overlays fill
     * their parent, and any change to it affects every later attach.
     */
    val matchParentParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    /**
     * Hash codes of activities between onActivityStarted and onActivityStopped; an empty list
     * means no activity is started. Example: A starts ([A]), B starts ([A, B]), A stops ([B]), and
     * the stop branch only runs once B stops as well.
     */
    private val startedActivityHashes = LinkedList<Int>()
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Only the step from zero started activities runs this block: InAppState is stored
                // (putConfig itself also notifies "InAppState"), HideWindowRunnable runs on the UI
                // thread, then "HideInFlowWindow" is broadcast.
                if (startedActivityHashes.isEmpty()) {
                    Configs.putConfig("InAppState", true)
                    activity.runOnUiThread(HideWindowRunnable)
                    notifyConfigChanged("HideInFlowWindow")
                }
                // Added after the emptiness check so that the first activity still sees an empty
                // list.
                startedActivityHashes.add(activity.hashCode())
            }

            override fun onActivityResumed(activity: Activity) {
                // Only ActivityHost activities get an overlay; other activities only count toward
                // the started list.
                if (activity is ActivityHost) {
                    if (Configs.getConfig("EdgeLightingEnable", false)) {
                        // The host's own content view is preferred, and the window's decor view is
                        // the fallback when it has none.
                        var contentView: View? = activity.contentView
                        if (contentView == null) {
                            contentView = activity.window.decorView
                        }

                        // Let the overlay draw into the display cutout area.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                            val lp = activity.window.attributes
                            // SHORT_EDGES lets the window extend into the cutout on the short
                            // screen edges; the attributes must be assigned back to the window for
                            // the change to take effect.
                            lp.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                            activity.window.attributes = lp
                        }
                        // A custom content view that is not a ViewGroup cannot hold a child, so in
                        // that case nothing is attached.
                        if (contentView is ViewGroup) {
                            // Exactly one overlay ends up on this host: SVGA mode detaches the
                            // EdgeLightingView, and the other mode detaches the SVGA view. The
                            // parent check skips re-adding a view already on this host.
                            // removeFromParent runs before addView because addView throws
                            // IllegalStateException for a child that still has a parent.
                            if (Configs.isSVGA()) {
                                getInstance().removeFromParent()
                                if (getSvgaImageView().parent != contentView) {
                                    getSvgaImageView().removeFromParent()
                                    contentView.addView(getSvgaImageView(), matchParentParams)
                                }
                            } else {
                                getSvgaImageView().removeFromParent()
                                if (getInstance().parent != contentView) {
                                    getInstance().removeFromParent()
                                    contentView.addView(getInstance(), matchParentParams)
                                    // The SVGA animation is stopped only when the edge view is
                                    // newly attached here.
                                    getSvgaImageView().stopAnimations()
                                }
                            }
                        }
                    } else {
                        // With edge lighting disabled, both overlays are detached from whichever
                        // host holds them, not only from this one.
                        getSvgaImageView().removeFromParent()
                        getSvgaImageView().stopAnimations()
                        getInstance().removeFromParent()
                    }
                    // Edge parameters are observed from each host resume on; the observation the
                    // previous host started ends here.
                    edgeParams?.dispose()
                    // The observation is restarted on every host resume, whether or not edge
                    // lighting is enabled.
                    val content = ConfigCallbackWrapper(MarqueeConfigCallback)
                    // Kept in the private edgeParams field, which only this callback disposes.
                    edgeParams = EdgeLightingManager.Configs.observeEdgeParams(content)
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // Removes one matching hash; stopping an activity that was never counted leaves
                // the list unchanged.
                startedActivityHashes.remove(activity.hashCode())
                // When the last started activity stops, the start sequence runs in reverse:
                // broadcast "WantShowInFlowWindow", clear InAppState, then run ShowWindowRunnable.
                if (startedActivityHashes.size == 0) {
                    notifyConfigChanged("WantShowInFlowWindow")
                    Configs.putConfig("InAppState", false)
                    activity.runOnUiThread(ShowWindowRunnable)
                }
                // Views are detached only if they are attached to this activity's content. When
                // one host opens another, the new host's onActivityResumed runs before the old
                // host's onActivityStopped, so this check stops the old host from removing
                // overlays the new host has just taken.
                if (activity is ActivityHost) {
                    var contentView: View? = activity.contentView
                    if (contentView == null) {
                        contentView = activity.window.decorView
                    }
                    if (contentView is ViewGroup) {
                        // The SVGA animation is stopped only when the view is actually taken off
                        // this host.
                        if (getSvgaImageView().parent == contentView) {
                            getSvgaImageView().removeFromParent()
                            getSvgaImageView().stopAnimations()
                        }
                        if (getInstance().parent == contentView) {
                            getInstance().removeFromParent()
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is ActivityHost) {
                    // Same detach as in onActivityStopped, for a host destroyed while still
                    // holding an overlay; here the parent is compared without the ViewGroup check.
                    var contentView: View? = activity.contentView
                    if (contentView == null) {
                        contentView = activity.window.decorView
                    }
                    if (getSvgaImageView().parent == contentView) {
                        getSvgaImageView().removeFromParent()
                        getSvgaImageView().stopAnimations()
                    }
                    if (getInstance().parent == contentView) {
                        getInstance().removeFromParent()
                    }
                }
            }
        }
    /**
     * Subscription from the last observeEdgeParams call made on a host resume; null until the
     * first one.
     */
    private var edgeParams: Disposable? = null

    /**
     * Typed settings stored under string keys in the preferences from PrefKeys. The runtime type
     * of the default given to getConfig picks the SharedPreferences getter, so a key must be read
     * with the type it was written with; otherwise SharedPreferences throws ClassCastException.
     */
    object Configs {
        @JvmStatic
        fun isShowInComingCallEnable(): Boolean {
            return getConfig<Boolean>("ShowInComingCallEnable", false)
        }

        @JvmStatic
        fun isShowMusicPlayingEnable(): Boolean {
            return getConfig<Boolean>("ShowMusicPlayingEnable", false)
        }

        @JvmStatic
        fun isShowOtherAppNotificationEnable(): Boolean {
            return getConfig<Boolean>("ShowOtherAppNotificationEnable", false)
        }

        @JvmStatic
        fun isShowSMSNotificationEnable(): Boolean {
            return getConfig<Boolean>("ShowSMSNotificationEnable", false)
        }

        @JvmStatic
        fun getTemporaryColorGroupId(): Long {
            return getConfig<Long>("TemporaryColorGroupId", 6L)
        }

        @JvmStatic
        fun getTopRadiusWaterDropAndNotch(): Float {
            return getConfig<Float>("TopRadiusWaterDropAndNotch", 0f)
        }

        @JvmStatic
        fun getWidthWaterDropAndNotch(): Float {
            return getConfig<Float>("WidthWaterDropAndNotch", DefaultParams.waterDropWidth)
        }

        @JvmStatic
        fun isSVGA(): Boolean {
            return getConfig<Boolean>("IsSVGA", false)
        }

        /**
         * Per-key entries consulted by getConfig and putConfig before preferences are touched; a
         * key without an entry gets a fresh one.
         */
        private val configCache = WeakHashMap<String, ConfigValue<Any>>()

        /**
         * Holds one key's last known value; getConfig reloads dirty entries from preferences and
         * then clears the flag.
         */
        private class ConfigValue<T : Any>(val key: String, val defaultValue: T) {
            var dirty = true
            var value = defaultValue

            fun updateValue(value: T) {
                // Writes when the value has changed, and also whenever it equals the default, so a
                // value equal to the default is stored instead of skipped. Example:
                // putConfig("IsSVGA", true) builds an entry whose default is true, so
                // updateValue(true) writes even though the value is unchanged.
                if (this.value != value || value == defaultValue) {
                    // Types other than Boolean, String, Set, Int, Long and Float match no branch
                    // and are not written, though value is still assigned below; apply() commits
                    // asynchronously.
                    when (value as Any?) {
                        is Boolean ->
                            PrefKeys.getEditor(getInstance().context).putBoolean(
                                key,
                                value as Boolean
                            ).apply()
                        is String ->
                            PrefKeys.getEditor(getInstance().context).putString(
                                key,
                                value as String
                            ).apply()
                        is Set<*> ->
                            PrefKeys.getEditor(getInstance().context).putStringSet(
                                key,
                                value as Set<String>
                            ).apply()
                        is Int ->
                            PrefKeys.getEditor(getInstance().context).putInt(key, value as Int)
                                .apply()
                        is Long ->
                            PrefKeys.getEditor(getInstance().context).putLong(
                                key,
                                value as Long
                            ).apply()
                        is Float ->
                            PrefKeys.getEditor(getInstance().context).putFloat(
                                key,
                                value as Float
                            ).apply()
                    }
                }
                this.value = value
            }
        }

        @JvmStatic
        fun <T : Any> getConfig(key: String, default: T): T {
            // A key without an entry gets one built from this call's default; a new entry starts
            // dirty, so its value is then read from preferences.
            val configValue = configCache[key] ?: ConfigValue<Any>(key, default)
            val value = if (configValue.dirty) {
                val key = configValue.key
                val defValue = configValue.defaultValue
                val sp = PrefKeys.getPreferences(getInstance().context)
                // The default's runtime type picks the getter, and the default is also the result
                // when the key is absent. Example: getConfig("ScreenShape", 0) uses getInt and
                // returns 0 for an unset key.
                val data = when (defValue) {
                    is Boolean -> sp.getBoolean(key, defValue)
                    is String -> sp.getString(key, defValue)
                    is Set<*> -> {
                        // An erased Set shows its element type only through its first element, so
                        // an empty default set, or one holding non-strings, throws instead of
                        // being read.
                        if (defValue.firstOrNull() is String) {
                            sp.getStringSet(key, defValue as Set<String>)
                        } else {
                            throw ClassNotFoundException(
                                buildString {
                                    append("The parameter not contain ")
                                    append(defValue::class.java.simpleName)
                                    append(" can only be of Boolean, String, Set<String>, Int, Long, Float type")
                                }
                            )
                        }
                    }
                    is Int -> sp.getInt(key, defValue)
                    is Long -> sp.getLong(key, defValue)
                    is Float -> sp.getFloat(key, defValue)
                    else -> {
                        // Any other default type, such as Double, throws here; this is outside the
                        // runCatching below, so the exception reaches the caller.
                        throw ClassNotFoundException(
                            buildString {
                                append("The parameter not contain ")
                                append(defValue::class.java.simpleName)
                                append(" can only be of Boolean, String, Set<String>, Int, Long, Float type")
                            }
                        )
                    }
                } as Any
                // The loaded value is stored on the entry and dirty is cleared, so the entry
                // answers later reads without going to preferences.
                configValue.value = data
                configValue.dirty = false
                data
            } else {
                configValue.value
            }
            // Falls back to the default when the stored value cannot be returned as T.
            return runCatching { value as T }.getOrDefault(default)
        }

        @JvmStatic
        fun getBatteryPercentageNum(): Int {
            return getConfig<Int>("BatteryPercentageNum", 0)
        }

        @JvmStatic
        fun getBorderColorGroupId(): Long {
            return getConfig<Long>("BorderColorGroupId", -1)
        }

        @JvmStatic
        fun getBottomRadiusWaterDropAndNotch(): Float {
            return getConfig<Float>(
                "BottomRadiusWaterDropAndNotch",
                DefaultParams.waterDropBottomRadius
            )
        }

        @JvmStatic
        fun getChargingLevel(): Int {
            return getConfig<Int>("ChargingLevel", 0)
        }

        @JvmStatic
        fun isChargingState(): Boolean {
            return getConfig<Boolean>("ChargingState", false)
        }

        @JvmStatic
        fun getCustomThemeId(): Int {
            return getConfig<Int>("CustomThemeId", 0)
        }

        @JvmStatic
        fun isDisplayOverOtherApps(): Boolean {
            return getConfig<Boolean>("DisplayOverOtherApps", false)
        }

        @JvmStatic
        fun getHeightWaterDropAndNotch(): Float {
            return getConfig<Float>("HeightWaterDropAndNotch", DefaultParams.waterDropHeight)
        }

        @JvmStatic
        fun getHoleCenterX(): Float {
            return getConfig<Float>("HoleCenterX", DefaultParams.holeCenterX)
        }

        @JvmStatic
        fun getHoleCenterY(): Float {
            return getConfig<Float>("HoleCenterY", DefaultParams.holeCenterY)
        }

        @JvmStatic
        fun getHoleHeight(): Float {
            return getConfig<Float>("HoleHeight", DefaultParams.holeHeight)
        }

        @JvmStatic
        fun getHoleWidth(): Float {
            return getConfig<Float>("HoleWidth", DefaultParams.holeWidth)
        }

        @JvmStatic
        fun isInAppState(): Boolean {
            return getConfig<Boolean>("InAppState", false)
        }

        @JvmStatic
        fun getNotDisturbFirstTime(): String {
            return getConfig<String>("NotDisturbFirstTime", DefaultParams.notDisturbFirstTime)
        }

        @JvmStatic
        fun getNotDisturbSecondTime(): String {
            return getConfig<String>("NotDisturbSecondTime", DefaultParams.notDisturbSecondTime)
        }

        @JvmStatic
        fun getNotchBottomWidth(): Float {
            return getConfig<Float>("NotchBottomWidth", DefaultParams.notchBottomWidth)
        }

        @JvmStatic
        fun isNotificationTemporaryState(): Boolean {
            return getConfig<Boolean>("NotificationTemporaryState", true)
        }

        @JvmStatic
        fun setBorderColorGroupId(id: Long) {
            putConfig("BorderColorGroupId", id)
        }

        @JvmStatic
        fun setCustomThemeId(id: Int) {
            putConfig("CustomThemeId", id)
        }

        @JvmStatic
        fun setDisplayOverOtherApps(value: Boolean) {
            putConfig("DisplayOverOtherApps", value)
        }

        @JvmStatic
        fun setInComingState(value: Boolean) {
            putConfig("InComingState", value)
        }

        @JvmStatic
        fun setNotificationState(value: Boolean) {
            putConfig("NotificationState", value)
        }

        @JvmStatic
        fun setNotificationTemporaryState(value: Boolean) {
            putConfig("NotificationTemporaryState", value)
        }

        @JvmStatic
        fun setSVGA(value: Boolean) {
            putConfig("IsSVGA", value)
        }

        @JvmStatic
        fun getScreenShape(): EdgeLightingView.EdgeBorderType {
            val screenShape = getConfig<Int>("ScreenShape", 0)
            return getBorderType(screenShape)
        }

        /**
         * Maps stored codes: 1 WaterDrop, 2 HoleCircle, 3 HoleCapsule, 4 Notch, anything else
         * Default. So getScreenShape's default 0 yields Default, and getScreenShapeHole's default
         * 2 yields HoleCircle.
         */
        private fun getBorderType(type: Int): EdgeLightingView.EdgeBorderType {
            return when (type) {
                3 -> {
                    EdgeLightingView.EdgeBorderType.HoleCapsule
                }
                2 -> {
                    EdgeLightingView.EdgeBorderType.HoleCircle
                }
                1 -> {
                    EdgeLightingView.EdgeBorderType.WaterDrop
                }
                4 -> {
                    EdgeLightingView.EdgeBorderType.Notch
                }
                else -> {
                    EdgeLightingView.EdgeBorderType.Default
                }
            }
        }

        @JvmStatic
        fun putConfig(key: String, value: Any) {
            // A key without an entry gets one whose default is the new value, so updateValue
            // writes it through.
            var configValue = configCache[key]
            if (configValue == null) {
                configValue = ConfigValue(key, value)
            }
            // runCatching drops any failure of the write, including a call before setInstance, and
            // listeners are still notified with the key afterwards.
            runCatching {
                configValue!!.updateValue(value)
            }
            notifyConfigChanged(key)
        }

        @JvmStatic
        fun setScreenShape(screenShape: EdgeLightingView.EdgeBorderType) {
            // Every shape's code is stored; hole shapes are also kept under ScreenShapeHole, so
            // getScreenShapeHole returns the last hole shape chosen even after a switch to another
            // shape. Each putConfig notifies listeners, so choosing a hole shape produces two
            // notifications.
            putConfig("ScreenShape", screenShape.code)
            if (screenShape == EdgeLightingView.EdgeBorderType.HoleCapsule ||
                screenShape == EdgeLightingView.EdgeBorderType.HoleCircle
            ) {
                putConfig(
                    "ScreenShapeHole",
                    screenShape.code
                )
            }
        }

        @JvmStatic
        fun getScreenShapeHole(): EdgeLightingView.EdgeBorderType {
            val screenShape = getConfig<Int>("ScreenShapeHole", 2)
            return getBorderType(screenShape)
        }

        @JvmStatic
        fun isShowAlwaysDisplayEnable(): Boolean {
            val key = "ShowAlwaysDisplayEnable"
            return getConfig<Boolean>(key, false)
        }

        @JvmStatic
        fun isShowChargingEnable(): Boolean {
            val key = "ShowChargingEnable"
            return getConfig<Boolean>(key, false)
        }

        @JvmStatic
        fun isShowDisableBatteryBelow(): Boolean {
            val key = "ShowDisableBatteryBelow"
            return getConfig<Boolean>(key, false)
        }

        @JvmStatic
        fun isShowDoNotDisturbEnable(): Boolean {
            val key = "ShowDoNotDisturbEnable"
            return getConfig<Boolean>(key, false)
        }

        @JvmStatic
        fun isShowFlashLightEnable(): Boolean {
            val key = "ShowFlashLightEnable"
            return getConfig<Boolean>(key, false)
        }

        @JvmStatic
        fun setShowAlwaysDisplayEnable(value: Boolean) {
            val key = "ShowAlwaysDisplayEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowChargingEnable(value: Boolean) {
            val key = "ShowChargingEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowFlashLightEnable(value: Boolean) {
            val key = "ShowFlashLightEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowHideNotificationEnable(value: Boolean) {
            val key = "ShowHideNotificationEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowInComingCallEnable(value: Boolean) {
            val key = "ShowInComingCallEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowMusicPlayingEnable(value: Boolean) {
            val key = "ShowMusicPlayingEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowOtherAppNotificationEnable(value: Boolean) {
            val key = "ShowOtherAppNotificationEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun setShowSMSNotificationEnable(value: Boolean) {
            val key = "ShowSMSNotificationEnable"
            putConfig(key, value)
        }

        @JvmStatic
        fun observeEdgeParams(callBack: (ColorGroup) -> Unit): Disposable {
            // The chosen group is followed: it is read again when it or the choice changes, until
            // the returned Disposable is disposed. A null group from the repository is
            // replaced by the built-in defaults.
            val value = getBorderColorGroupId()
            return ColorRepository.observe(value) {
                callBack(it ?: DefaultParams.createDefaultParams())
            }
        }

        /** The chosen group read once, the built-in defaults when there is none. */
        @JvmStatic
        fun loadEdgeParams(callBack: (ColorGroup) -> Unit) {
            ColorRepository.INSTANCE.getColorGroupById(getBorderColorGroupId()) {
                callBack(it ?: DefaultParams.createDefaultParams())
            }
        }

        /**
         * Built-in defaults; the init block converts the sizes from dp to pixels with DisplayUtils
         * once, on first access to the object, which the Configs getters trigger by passing these
         * fields as defaults.
         */
        object DefaultParams {
            var colorGroup = intArrayOf(
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffc24D"),
                Color.parseColor("#ff5661"),
                Color.parseColor("#d16eff"),
                Color.parseColor("#81caff"),
            )
            var waterDropWidth = 0f
            var waterDropHeight = 0f
            var waterDropBottomRadius = 0f
            var notchBottomWidth = 0f
            var holeCenterX = 0f
            var holeCenterY = 0f
            var holeHeight = 0f
            var holeWidth = 0f
            var notDisturbFirstTime = ""
            var notDisturbSecondTime = ""
            init {
                val borderType = EdgeLightingView.EdgeBorderType.Default
                DisplayUtils.dp2px(10f)
                DisplayUtils.dp2px(23f)
                DisplayUtils.dp2px(23f)
                waterDropWidth = DisplayUtils.dp2px(164f)
                waterDropHeight = DisplayUtils.dp2px(29f)
                waterDropBottomRadius = DisplayUtils.dp2px(82f)
                notchBottomWidth = DisplayUtils.dp2px(123f)
                // The two center values are set without dp2px, unlike the sizes around them.
                holeCenterX = 0.5f
                holeCenterY = 0.3f
                holeHeight = DisplayUtils.dp2px(55f)
                holeWidth = DisplayUtils.dp2px(78f)
                // Time defaults in the form hour:minute,AM/PM, as returned by
                // getNotDisturbFirstTime and getNotDisturbSecondTime when nothing is stored.
                notDisturbFirstTime = "10:00,PM"
                notDisturbSecondTime = "06:00,AM"
            }

            fun createDefaultParams(): ColorGroup {
                val inSet = colorGroup
                val strBuilder = StringBuffer()
                // Colors are joined with "|".
                inSet.forEach { color ->
                    if (strBuilder.length > 0) {
                        strBuilder.append("|")
                    }
                    strBuilder.append(color)
                }
                val markString = strBuilder.toString()
                val borderType = R.string.default_text
                // The width, the radius and the two trailing sizes are pixel values converted from
                // dp each time a default group is built.
                val borderWidth = DisplayUtils.dp2px(4f)
                val borderRound = DisplayUtils.dp2px(10f)
                return ColorGroup(
                    0L, "", 0, markString, borderType, 0, "default_1", "DefaultParams_DefaultParams", false,
                    borderWidth, borderRound, DisplayUtils.dp2px(25f), DisplayUtils.dp2px(25f)
                )
            }
        }

    }
    @JvmField
    val configChangeListeners = LinkedList<(String) -> Unit>()

    /**
     * The duplicate check uses equals, which for lambdas is identity, so two separately created
     * lambdas with the same body are both added.
     */
    fun addConfigListener(owner: LifecycleOwner? = null, listener: (String) -> Unit) {
        if (!configChangeListeners.contains(listener)) {
            configChangeListeners.add(listener)
        }
        // A new ConfigsListenerRemover carrying the listener is registered on the owner's
        // lifecycle even when the listener was already in the list.
        owner?.lifecycle?.addObserver(ConfigsListenerRemover().also {
            it.configsListener = listener
        })
    }

    /** Loads every stored theme and hands the list to [callBack] on the main thread. */
    fun loadThemes(callBack: (List<ColorGroup>) -> Unit) {
        ColorRepository.`loadColorGroups$default`(ColorRepository.INSTANCE, emptyList<ColorGroup>(), callBack, null, 4)
    }

    /**
     * Must run before getInstance, the lifecycle callbacks or any Configs access.
     */
    fun setInstance(view: EdgeLightingView) {
        instance = view
    }

    fun setSvgaImageView(view: SVGAThemeImageView) {
        svgaImageView = view
    }

    fun getInstance() = instance

    fun getSvgaImageView() = svgaImageView


    /**
     * Listeners run synchronously on the caller's thread, in the order they were added; a listener
     * must not add or remove listeners while being notified, because the LinkedList is iterated
     * directly.
     */
    fun notifyConfigChanged(configType: String) {
        if (configChangeListeners.isNotEmpty()) {
            configChangeListeners.forEach {
                it.invoke(configType)
            }
        }
    }
}
