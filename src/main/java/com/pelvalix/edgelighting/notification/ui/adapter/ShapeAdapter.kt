/*
 * Shows a list of drawable resource ids as shape thumbnails and marks the one equal to
 * selectedShape. setSelectedShape notifies the old and new rows with Boolean payloads. bindPayload
 * then updates only the selected flag instead of reloading the image.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.BaseApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutShapeItemBinding

class ShapeAdapter : BaseListAdapter<Int>() {
    var selectedShape: Int? = null

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            LayoutShapeItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_shape_item, parent, false)
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: Int) {
        item as Int
        val binding = holder.binding as LayoutShapeItemBinding
        binding.shapeView.isSelected = selectedShape == item
        // The Int item is handed to Glide as a resource id and loaded at a tenth of the view size.
        Glide.with(BaseApplication.appContext).load(item).sizeMultiplier(0.1f).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.shapeImage)
    }

    override fun bindPayload(holder: BaseListViewHolder, position: Int, item: Int, payload: Any?) {
        item as Int
        if (payload != null && payload is Boolean) {
            val binding = holder.binding as LayoutShapeItemBinding
            binding.shapeView?.isSelected = selectedShape == item
        }
    }

    fun setSelectedShape(selectedShape: Int) {
        // Runs on the first selection and on any change; setting the same value again does
        // nothing.
        if (null == this.selectedShape || selectedShape != this.selectedShape) {
            // indexOf returns the first match or -1, so a null previous selection notifies
            // nothing. For example, with items [a, b, c] and a selected, setSelectedShape(c)
            // notifies index 0 with false and index 2 with true.
            val notifyIndex: Int = items.indexOf(this.selectedShape)
            val notifyIndex2: Int = items.indexOf(selectedShape)
            this.selectedShape = selectedShape
            if (notifyIndex >= 0) notifyItemChanged(notifyIndex, false)
            if (notifyIndex2 >= 0) notifyItemChanged(notifyIndex2, true)
        }
    }
}
