/*
 * Gives access to the app's single private preferences file.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file: settings, rating, exit and wallpaper state all live here. */
object PrefKeys {
    private const val FILE_NAME = "edge_lighting_preferences"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getEditor(context: Context): SharedPreferences.Editor = getPreferences(context).edit()
}
