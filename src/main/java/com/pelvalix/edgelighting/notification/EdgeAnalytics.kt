package com.pelvalix.edgelighting.notification

/** Analytics events whose value is a category label followed by an item index. */
object EdgeAnalytics {
    /** Logs [event] with the value [label] + [index], e.g. ("shape,", 3) → "shape,3". */
    @JvmStatic
    fun logIndexedEvent(label: String, index: Int, event: String) {
        Analytics.logEvent(event, label + index)
    }
}
