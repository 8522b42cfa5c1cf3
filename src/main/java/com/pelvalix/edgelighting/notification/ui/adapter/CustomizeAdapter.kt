/*
 * Shows a row of color ints as color circles, each with a delete button, and a 0 entry stands for
 * the add slot. Each bind gives the delete button a CustomizeClickListener that carries this
 * adapter, the bound position and the color. ItemDragCallback reorders the same items list by
 * dragging.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.CustomizeClickListener
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.ItemCustomizeBinding

class CustomizeAdapter : BaseListAdapter<Int>() {

    @JvmField
    var onItemClickListener: ((Int, Int) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            ItemCustomizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // A color of 0 marks the empty slot that shows the add background instead of a circle.
    override fun bindItem(holder: BaseListViewHolder, position: Int, color: Int) {
        (holder.binding as ItemCustomizeBinding).run {
            // Every visibility is set on both paths because a recycled holder keeps the state of
            // the item it showed last.
            mItemColorCircleView.visibility = if (color != 0) View.VISIBLE else View.GONE
            mItemColorCircleView.takeIf { color != 0 }?.setCenterColor(color)
            if (color == 0) {
                mIvDeleteColor.visibility = View.GONE
                mIvCustomizeBg.visibility = View.VISIBLE
            } else {
                mIvDeleteColor.visibility = View.VISIBLE
                mIvCustomizeBg.visibility = View.GONE
            }
            // Each bind replaces the previous listener, so the position and color it carries come
            // from the latest bind.
            mIvDeleteColor.setOnClickListener(
                CustomizeClickListener(
                    this@CustomizeAdapter, position, color
                )
            )
        }
    }

}
