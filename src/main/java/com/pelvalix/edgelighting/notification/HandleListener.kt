/*
 * Callbacks for each handle position step and for the end of a move.
 */
package com.pelvalix.edgelighting.notification

/** PositionHandleView's steps while the handle is dragged or an arrow held, and the release. */
interface HandleListener {
    fun onMove(x: Int, y: Int)

    fun onMoveEnd()
}
