/*
 * ThemeEntryFactory fills a ColorGroup's names and position key and saves it through
 * ColorRepository with fixed callbacks; ResourceLoader turns resource ids into entry names.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context

/** Gives a preset theme group (type 1) its name, drawable entry and position key, then saves it. */
@Suppress("UNCHECKED_CAST")
class ThemeEntryFactory(private val group: ColorGroup) : (String, String) -> Unit {
    override fun invoke(themeName: String, styleName: String) {
        group.setThemeName(themeName)
        group.setShapeStyleName(styleName)
        // E.g. theme name "love" gives the key "DefaultParams_love".
        group.setThemePosition("DefaultParams_$themeName")
        // Saving comes after all three setters, so the stored group carries them.
        ColorRepository.INSTANCE.saveColorGroup(group, LogOnInvoke.INSTANCE as (ColorGroup) -> Unit, IgnoreThrowableCallback.INSTANCE)
    }
}

/** A resource's entry name, e.g. R.string.love → "love", R.drawable.default_8 → "default_8". */
object ResourceLoader {
    @JvmStatic
    fun load(resId: Int, context: Context): String = context.resources.getResourceEntryName(resId)
}
