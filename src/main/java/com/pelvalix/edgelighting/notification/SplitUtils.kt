/*
 * Built on String.split. An index past the last part throws IndexOutOfBoundsException, and text
 * without the separator yields a single part.
 */
package com.pelvalix.edgelighting.notification

object SplitUtils {
    /**
     * The index-th part of text split at separator, e.g. getPart(",", "07:30,PM", 1) is "PM".
     */
    fun getPart(separator: String, text: String, index: Int): String = text.split(separator)[index]
}
