/*
 * One launcher app row: its package, its display name and icon, and whether the user has ticked
 * it.
 */
package com.pelvalix.edgelighting.notification

import android.graphics.drawable.Drawable

/** An installed app as the app filters list it. */
class AppFilterItem(val packageName: String) {
    var appName: String = ""
    var icon: Drawable? = null
    var isSelected: Boolean = false
}
