/*
 * Callbacks for the adapter position where a row drag begins and where it ends.
 */
package com.pelvalix.edgelighting.notification

import androidx.recyclerview.widget.RecyclerView

/** Drag of a BaseListAdapter row (ItemDragCallback): start and release positions. */
interface ItemDragListener {
    fun onDragStarted(holder: RecyclerView.ViewHolder, position: Int)

    fun onDragEnded(holder: RecyclerView.ViewHolder, position: Int)
}
