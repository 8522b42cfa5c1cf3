/*
 * Thin wrappers over Analytics.logEvent and a string-resource lookup. logIndexedEvent only
 * concatenates, so the label must carry its own separator; matchesResource is false for a null
 * name.
 */
package com.pelvalix.edgelighting.notification

/** Analytics events whose value is a category label followed by an item index. */
object EdgeAnalytics {
    /** Logs [event] with the value [label] + [index], e.g. ("shape,", 3) → "shape,3". */
    @JvmStatic
    fun logIndexedEvent(label: String, index: Int, event: String) {
        Analytics.logEvent(event, label + index)
    }

    /** True when [name] is the text of the string resource [resId]. */
    @JvmStatic
    fun matchesResource(context: android.content.Context, resId: Int, name: String?): Boolean =
        context.getString(resId) == name
}
