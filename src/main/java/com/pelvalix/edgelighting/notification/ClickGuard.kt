/*
 * Process-wide mutable state with no locking, starting at time 0 and position -1.
 */
package com.pelvalix.edgelighting.notification

/** Last accepted my-theme tap, shared so a quick second tap on the same tile is dropped. */
object ClickGuard {
    var lastClickTime = 0L
    var lastClickPosition = -1
}
