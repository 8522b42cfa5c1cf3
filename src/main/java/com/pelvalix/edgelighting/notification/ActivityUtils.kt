/*
 * Static window helpers, callable from Java through JvmStatic, that set full screen and immersive
 * system UI on an activity.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Window set-up shared by the app's screens and dialogs. */
object ActivityUtils {
    /** Full-screen window drawn into the display cut-out, before the content is set. */
    @JvmStatic
    fun setFullScreen(activity: Activity) {
        val window = activity.window
        // The second argument is the mask, so only the fullscreen bit changes.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Cut-out modes exist only from API 28. SHORT_EDGES lets the window draw into a cut-out on
        // the short edges, and assigning the attributes back makes the window apply the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /** Hides the navigation bar (sticky immersive), as BaseActivity does on resume. */
    @JvmStatic
    fun applyImmersive(activity: Activity) {
        // The layout flags size the content as if the bar were there, so it does not jump. In
        // sticky immersive mode a swipe shows the bars briefly and they then hide again.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
