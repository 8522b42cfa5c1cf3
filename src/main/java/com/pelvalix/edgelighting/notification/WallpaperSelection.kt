/*
 * As a data class, equality and hashCode compare type and detail; name adds no stored state.
 */
package com.pelvalix.edgelighting.notification

/** The chosen live wallpaper: its type and its detail (drawable or file name), also read as [name]. */
data class WallpaperSelection(val type: String, val detail: String) {
    val name: String get() = detail
}
