/*
 * Screens that implement this get every posted event, whatever its type.
 */
package com.pelvalix.edgelighting.notification

/** A screen that receives every EventBus post in [eventMsg]. */
interface EventAware {
    fun eventMsg(bean: Any)
}
