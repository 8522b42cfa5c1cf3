/*
 * Groups app-wide helpers in one singleton: a rating-prompt gate driven by in-memory action
 * counters, analytics logging for theme choices, SharedPreferences reads and writes chosen by
 * runtime type, permission probes through reflection or a content provider query, and small
 * conversion, screenshot and parsing helpers. The rating gate reads a stored flag through
 * getPreference before it counts anything. logThemeSelection keeps lastColorId and
 * lastCustomizeColor between calls, so some events fire only on a change. Counters and remembered
 * values live only in this object and reset when the process restarts.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.app.AppOpsManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvalix.edgelighting.notification.BaseApplication.Companion.appContext
import com.pelvalix.edgelighting.notification.ui.dialog.RatingStarDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MethodUtils {
    /**
     * Per-process counters for actionResId 1 to 4. Each is incremented only when showRatingDialog
     * reaches its branch, and none is persisted.
     */
    private var themeClickCount = 0
    private var themeUseCount = 0
    private var ratingActionCount = 0
    private var ratingCheckCount = 0
    var LOCK_TAG: String = "lock"

    /**
     * Remembered from the previous logThemeSelection call. lastCustomizeColor starts false, so a
     * first customize-color selection still logs its event.
     */
    var lastColorId: Long = 0L
    var lastCustomizeColor = false

    /**
     * One shared exception instance, thrown by putPreference and getPreference for any unsupported
     * type, including a set whose first element is not a String.
     */
    val typeError = ClassNotFoundException("The parameter can only be of Boolean, String, Set<String>, Int, Long, Float type")
    /**
     * callBack runs directly when isShow is false, when rating_show_flag is not 3 (3 is also the
     * default when unset), or when the counter test fails. Otherwise it is handed to the dialog's
     * submitListener.
     */
    fun showRatingDialog(
        isShow: Boolean,
        actionResId: Int,
        activity: Activity,
        callBack: () -> Unit
    ) = if (isShow) {
        if (getPreference(PrefKeys, "rating_show_flag", 3) == 3) {
            when (actionResId) {
                // shown on the 6th action
                1 -> {
                    // Uses equality, so only exactly the sixth click shows the dialog; the seventh
                    // and later clicks go straight to callBack.
                    ++themeClickCount == 6
                }
                // shown on the 2nd action
                2 -> {
                    ++themeUseCount == 2
                }
                // shown on the 5th and the 10th action
                3 -> {
                    // The counter is incremented once before both tests, so the right-hand test
                    // reads the new value: the 5th call matches the left side and the 10th matches
                    // the right.
                    ++ratingActionCount == 5 || ratingActionCount == 10
                }
                // shown on the 2nd action
                4 -> {
                    ++ratingCheckCount == 2
                }
                // shown at once
                5 -> true
                else -> false
            }.let { show ->
                if (show) {
                    // Showing the dialog requires an AppCompatActivity; any other Activity fails
                    // this cast with ClassCastException.
                    RatingStarDialog().apply { submitListener = { callBack() } }
                        .showFrom(activity as AppCompatActivity)
                } else callBack()
            }
        } else callBack()
    } else callBack()


    //Theme clicks, use themes and color selection used for logging statistics
    fun logThemeSelection(position: Int, edgeLightingColorGroup: ColorGroup) {
        //Theme clicks and use themes
        when (edgeLightingColorGroup.colorType) {
            0 -> {
                when (position) {
                    0 -> Analytics.logEvent("edge_page_theme_click", "customize")
                    1 -> Analytics.logEvent("theme_page_click", "customize")
                    2 -> Analytics.logEvent("theme_use", "customize")
                }
            }
            1 -> {
                val colors = edgeLightingColorGroup.colors
                if (colors.size > 1) {
                    // the reported rank depends on an id that is loaded off the main thread
                    val callBack: (Long) -> Unit = { loadedId ->
                        val rank = if (loadedId == 11L) {
                            // When the loaded id is 11, group ids 14 to 19 rank 2nd to 7th;
                            // otherwise ids 11 to 16 do. For example, id 14 logs 2nd in the first
                            // table and 5th in the second. Unlisted ids log nothing.
                            when (edgeLightingColorGroup.id) {
                                7L -> "1st"
                                14L -> "2nd"
                                15L -> "3rd"
                                16L -> "4th"
                                17L -> "5th"
                                18L -> "6th"
                                19L -> "7th"
                                else -> null
                            }
                        } else {
                            when (edgeLightingColorGroup.id) {
                                7L -> "1st"
                                11L -> "2nd"
                                12L -> "3rd"
                                13L -> "4th"
                                14L -> "5th"
                                15L -> "6th"
                                16L -> "7th"
                                else -> null
                            }
                        }
                        if (rank != null) {
                            when (position) {
                                0 -> Analytics.logEvent("edge_page_theme_click", rank)
                                1 -> Analytics.logEvent("theme_page_click", rank)
                                2 -> Analytics.logEvent("theme_use", rank)
                            }
                        }
                    }
                    // The "-5" theme's id is read on the io scheduler and callBack runs on the main
                    // thread. This event is therefore logged after lastColorId and
                    // lastCustomizeColor have already been updated.
                    Single.fromCallable { ColorRepository.colorDao.specialGroupId }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callBack, AppUtils::reportError)
                } else {
                    // A single-color group is named by its one color code; any unlisted code gives
                    // null, and no event is logged.
                    val themeName = when (colors[0]) {
                        -2 -> "blaze"
                        -3 -> "lightning"
                        -4 -> "ice"
                        -5 -> "neon"
                        -6 -> "starry"
                        -7 -> "rose"
                        else -> null
                    }
                    if (themeName != null) {
                        when (position) {
                            0 -> Analytics.logEvent("edge_page_theme_click", themeName)
                            1 -> Analytics.logEvent("theme_page_click", themeName)
                            2 -> Analytics.logEvent("theme_use", themeName)
                        }
                    }
                }
            }
            2 -> {
                when (position) {
                    0 -> Analytics.logEvent("edge_page_theme_click", "custom")
                    1 -> Analytics.logEvent("theme_page_click", "custom")
                    // Only theme_use is guarded by lastColorId, so reapplying the same custom
                    // group logs it once, while positions 0 and 1 log on every call.
                    2 -> if (lastColorId != edgeLightingColorGroup.id) Analytics.logEvent("theme_use", "custom")
                }
            }
        }
        // Logs only when the customize flag differs from the previous call, that is, on a switch
        // between customize and exclusive colors.
        if (lastCustomizeColor != edgeLightingColorGroup.isCustomizeColor) {
            if (edgeLightingColorGroup.isCustomizeColor) {
                Analytics.logEvent("edge_customize_color_use")
            } else {
                Analytics.logEvent("edge_exclusive_color_use")
            }
        }
        lastCustomizeColor = edgeLightingColorGroup.isCustomizeColor
        lastColorId = edgeLightingColorGroup.id
    }

    fun getHiddenView(): View {
        // PUBLICATION mode may run the initializer on several threads at once, but every caller
        // receives the first stored value, so one shared View is returned.
        return hiddenView.value
    }

    @JvmStatic
    fun putPreference(prefs: PrefKeys, key: String, value: Any) {
        // The runtime type of value picks the editor method. Every branch yields the Editor, so
        // the single trailing apply() commits it, and that disk write happens asynchronously.
        when (value) {
            is Boolean -> prefs.getEditor(appContext).putBoolean(key, value)
            is String -> prefs.getEditor(appContext).putString(key, value)
            is Set<*> -> {
                // Only the first element is checked before the set is treated as Set<String>; an
                // empty set makes first() throw NoSuchElementException before anything is written.
                if (value.first() is String)
                    prefs.getEditor(appContext).putStringSet(key, value as Set<String>)
                else
                    throw typeError
            }
            is Int -> prefs.getEditor(appContext).putInt(key, value)
            is Long -> prefs.getEditor(appContext).putLong(key, value)
            is Float -> prefs.getEditor(appContext).putFloat(key, value)
            else -> throw typeError
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> getPreference(prefs: PrefKeys, key: String, valueDefault: T): T {
        return with(prefs.getPreferences(appContext)) {
            // The default's type selects the getter and so fixes the stored type that is read. For
            // example, a default of 3 calls getInt. The result is cast to T unchecked, and an
            // empty default set throws as in putPreference.
            when (valueDefault) {
                is Boolean -> getBoolean(key, valueDefault)
                is String -> getString(key, valueDefault)
                is Set<*> -> {
                    if (valueDefault.first() is String)
                        getStringSet(key, valueDefault as Set<String>)
                    else
                        throw typeError
                }
                is Int -> getInt(key, valueDefault)
                is Long -> getLong(key, valueDefault)
                is Float -> getFloat(key, valueDefault)
                else -> throw typeError
            }
        } as T
    }

    private val hiddenView = lazy(LazyThreadSafetyMode.PUBLICATION) {
        View(appContext).apply {
            if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
            setOnClickListener(HiddenViewClickListener)
        }
    }

    var extras: Bundle? = null

    /**
     * Calls checkOpNoThrow through reflection with op 10020 when disPage is true, else 10021, for
     * this app's uid and package. It returns true only for MODE_ALLOWED; any exception is printed
     * and yields false.
     */
    fun checkBackgroundPermission(disPage: Boolean): Boolean {
        val mAppOps =
            appContext.getSystemService(AppCompatActivity.APP_OPS_SERVICE) as AppOpsManager
        val OP_LOCK_SCREEN = if (disPage) 10020 else 10021
        try {
            val m = mAppOps.javaClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            return AppOpsManager.MODE_ALLOWED == (m.invoke(
                mAppOps, OP_LOCK_SCREEN, Process.myUid(), appContext.packageName
            ) as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isVivoDevice(): Boolean {
        // A case-insensitive substring match, so any manufacturer containing vivo or bbk counts,
        // whereas isXiaomiDevice needs an exact match.
        return (Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("vivo")
                || Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("bbk"))
    }

    fun isXiaomiDevice(): Boolean {
        return (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "xiaomi")
    }

    suspend fun getViVoPermissionStatus(disPage: Boolean): Boolean {
        var result = false
        withContext(Dispatchers.IO) {
            val controlLockIntent =
                if (disPage)
                    Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action")
                else Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
            val selectionArgs = arrayOf(appContext.packageName)
            // Stays 1 when the query returns null, the cursor has no rows, or anything throws, for
            // example getInt on index -1 if the column is missing. All of these cases give false.
            var controlLockState = 1
            try {
                val backgroundStartCursor: Cursor? = appContext.contentResolver.query(
                    controlLockIntent, null, "pkgname = ?",
                    selectionArgs, null
                )
                if (null != backgroundStartCursor) {
                    backgroundStartCursor.use {
                        if (it.moveToFirst()) {
                            val currentState = it.getColumnIndex("currentstate")
                            controlLockState = it.getInt(currentState)
                        }
                    }


                }
                backgroundStartCursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result = controlLockState == 0
        }
        return result
    }


    fun Float.getLastSpToPx(): Float {
        val density: Float = appContext.resources.displayMetrics.scaledDensity
        // Adds 0.5 but keeps the Float, so truncating rounds to nearest: 14f with scaledDensity
        // 2.0 gives 28.5, and toInt() turns that into 28.
        return (this * density + 0.5f)
    }

    suspend fun saveScreenShot(bitmap: Bitmap): String {

        var imagePath = ""
        withContext(Dispatchers.IO) {
            val screenshotsPath: File? = appContext.getExternalFilesDir("pic")
            val lightTime = System.currentTimeMillis()
            val date = Date(lightTime)
            // Names have one-second resolution, so two shots in the same second share a name and
            // the later write replaces the earlier file.
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val time = simpleDateFormat.format(date)
            val screenshotFile = File(screenshotsPath, "$time.JPEG")
            // Write failures are swallowed, and the absolute path is returned whether or not a
            // file was written.
            try {
                val fos = FileOutputStream(screenshotFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (ignored: Exception) {
            }
            imagePath = screenshotFile.absolutePath
        }
        return imagePath
    }


    fun parseIntArray(data: String): IntArray {
        // Drops the first and last characters of a bracketed list, then splits on
        // comma-plus-space, so "[1, 2, 3]" gives [1, 2, 3]. Any non-integer token, including the
        // single empty token from "[]", makes toInt throw NumberFormatException.
        val trimData = data.substring(1, data.length - 1)
        val stringList = trimData.split(", ")
        val arrayIn = ArrayList<Int>()
        stringList.forEach {
            arrayIn.add(it.toInt())
        }
        return arrayIn.toIntArray()
    }


    fun parseStringList(str: String): ArrayList<String> {
        val resultList = arrayListOf<String>()
        resultList.clear()
        // Only the ends of the whole string are trimmed before splitting on a bare comma, so "a,
        // b" yields "a" and " b". An empty input yields one empty string.
        resultList.addAll(str.trim().split(",").toMutableList())
        return resultList
    }
}
