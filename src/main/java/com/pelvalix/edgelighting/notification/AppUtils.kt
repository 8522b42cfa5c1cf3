/*
 * Static helpers, callable from Java, that log a caught error, read the display size, show
 * selection state on icons and gradient text, and check whether a package is installed.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

object AppUtils {
    /** Logs a failure that the caller chose not to let through. */
    @JvmStatic
    fun reportError(t: Throwable) {
        Log.e("AppUtils", "error", t)
    }

    /** The display's width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The display's height in pixels. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** A type icon shows its selected state drawable when [selected]. */
    @JvmStatic
    fun setTypeIconSelected(icon: ImageView, selected: Boolean) {
        // This only sets the view's selected state; the icon's state drawable decides what
        // changes.
        icon.isSelected = selected
    }

    /**
     * Paints [text] with a left-to-right gradient: [startColor] → [endColor] when [selected],
     * else [normalStartColor] → [normalEndColor].
     */
    @JvmStatic
    fun setGradientTextSelected(
        text: TextView, startColor: String, endColor: String, selected: Boolean,
        normalStartColor: String, normalEndColor: String
    ) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one that is not in #RRGGBB form.
        val colors = if (selected) intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        else intArrayOf(Color.parseColor(normalStartColor), Color.parseColor(normalEndColor))
        // The gradient spans the measured width of the current text, and CLAMP holds the end
        // colour beyond it; text set later keeps this width until the method runs again.
        val width = text.paint.measureText(text.text.toString())
        text.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
        text.invalidate()
    }

    /** Whether [packageName] is installed on this device. */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, and the catch
        // turns that into false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Paints [text] with a [startColor] → [endColor] gradient. The colours are hidden strings,
     * not decoded here: empty ones leave the text as it is.
     */
    @JvmStatic
    fun styleText(text: TextView, startColor: String, endColor: String) {
        if (startColor.isEmpty() || endColor.isEmpty()) return
        // The same pair is passed for both states with selected true, so the start-to-end gradient
        // is applied at once.
        setGradientTextSelected(text, startColor, endColor, true, startColor, endColor)
    }
}
