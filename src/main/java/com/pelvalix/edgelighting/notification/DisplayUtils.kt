/*
 * Uses the system display metrics: 8 dp at density 2.75 gives 22 px.
 */
package com.pelvalix.edgelighting.notification

import android.content.res.Resources

/** dp → px with the display's density. */
object DisplayUtils {
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
