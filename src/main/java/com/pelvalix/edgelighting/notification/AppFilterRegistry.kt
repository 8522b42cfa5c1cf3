/*
 * A single mutable list of app rows, exposed to Java as a static field.
 */
package com.pelvalix.edgelighting.notification

/** Apps whose message-category notifications are not lit by the SMS switch. */
object AppFilterRegistry {
    @JvmField
    val items: MutableList<AppFilterItem> = ArrayList()
}
