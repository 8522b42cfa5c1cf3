/*
 * Handles drag-to-reorder for a CustomizeAdapter through ItemTouchHelper, with swiping turned off.
 * getMovementFlags and onMove keep the empty add slot, a 0 at position 0, from being dragged or
 * replaced. onMoved shifts the item inside adapter.items and reports the move. onSelectedChanged
 * and clearView tell the adapter's dataObserver when a drag starts and ends, but only while
 * dragEnabled is set.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ItemDragCallback(mRVAdapter: CustomizeAdapter) : ItemTouchHelper.Callback() {

    val adapter = mRVAdapter

    // The empty slot (color 0) at position 0 cannot be dragged.
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first for
        // sideways moves to be allowed.
        val dragFlags = when {
            recyclerView.layoutManager is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            recyclerView.layoutManager is LinearLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
            else -> 0
        }
        // Positions other than 0 get 1, so only a 0 value at position 0 turns off dragging.
        // ACTION_STATE_IDLE is 0, and the swipe flags are 0 in every case, so onSwiped is never
        // called.
        val itemValue = if (viewHolder.adapterPosition == 0 && recyclerView.adapter is CustomizeAdapter) (recyclerView.adapter as CustomizeAdapter).getItem(0) as Int else 1
        return ItemTouchHelper.Callback.makeMovementFlags(
            if (viewHolder.adapterPosition == 0 && itemValue == 0) ItemTouchHelper.ACTION_STATE_IDLE else dragFlags,
            if (viewHolder.adapterPosition == 0 && itemValue == 0) ItemTouchHelper.ACTION_STATE_IDLE else 0
        )
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target.adapterPosition == 0 && recyclerView.adapter is CustomizeAdapter) {
            if ((recyclerView.adapter as CustomizeAdapter).getItem(0) as Int == 0) {
                return false
            }
        }
        return viewHolder.itemViewType == target.itemViewType
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        var fPos = viewHolder.adapterPosition
        var tPos = target.adapterPosition
        // The range check skips holders whose adapterPosition is NO_POSITION (-1). Adjacent swaps
        // move the item one step at a time. Example: moving from 1 to 3 swaps 1 with 2, then 2
        // with 3, so the items that were at 2 and 3 each move back one index.
        if (fPos in 0 until adapter.items.size && tPos in 0 until adapter.items.size) {
            if (fPos < tPos) {
                while (fPos < tPos) {
                    Collections.swap(adapter.items, fPos, ++fPos)
                }
            } else {
                while (fPos > tPos) {
                    Collections.swap(adapter.items, fPos, --fPos)
                }
            }
            // Both holders still report their positions from before the move, because the adapter
            // has not been told about it yet.
            adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        // onDragStarted fires only when a drag begins, an observer is set and dragEnabled is true.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (adapter.dataObserver != null && adapter.dragEnabled && holder != null) {
                adapter.dataObserver?.onDragStarted(holder, holder.adapterPosition)
            }
        }
        super.onSelectedChanged(holder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This runs when any interaction with the holder ends and does not check the action state.
        if (adapter.dataObserver != null && adapter.dragEnabled) {
            adapter.dataObserver?.onDragEnded(viewHolder, viewHolder.adapterPosition)
        }
    }

}
