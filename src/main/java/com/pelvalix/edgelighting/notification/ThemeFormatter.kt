/*
 * Plain decimal text, e.g. 2 gives "2"; any int is accepted, not only the three codes.
 */
package com.pelvalix.edgelighting.notification

/** Text of a wallpaper lock code for the analytics labels (1 locked, 2 unlocked, 3 done). */
object ThemeFormatter {
    @JvmStatic
    fun format(code: Int): String = code.toString()
}
