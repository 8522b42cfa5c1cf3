package com.pelvalix.edgelighting.notification

/** The analytics code of a wallpaper tap, as its label text. */
object ThemeFormatter {
    @JvmStatic
    fun format(code: Int): String = code.toString()
}
