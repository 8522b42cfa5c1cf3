/*
 * Shows gradient backgrounds as oval swatches, each an IntArray of colors, with a white stroke and
 * a check mark on the selected one. Binding compares selectedColors to each item by contents, so a
 * different array with equal colors still counts as selected. setSelectedColors refreshes the old
 * and new rows with plain notifyItemChanged calls, so each row goes through a full bindItem.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.ItemColorBackgroundBinding

class ColorBackgroundAdapter : BaseListAdapter<IntArray>() {

    @JvmField
    var selectedColors: IntArray? = null

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            ItemColorBackgroundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The early return uses content equality, so two nulls also count as equal. The index lookups
     * use List.indexOf, which compares arrays by reference, so a row refreshes only when the array
     * passed is the same instance held in items.
     */
    fun setSelectedColors(selectedColors: IntArray?) {
        if (selectedColors.contentEquals(this.selectedColors)) return
        val lastIndex = items.indexOf(this.selectedColors)
        this.selectedColors = selectedColors
        val index = items.indexOf(selectedColors)
        if (lastIndex >= 0) notifyItemChanged(lastIndex)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, data: IntArray) {
        (holder.binding as ItemColorBackgroundBinding).run {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.shape = GradientDrawable.OVAL
            shapeDrawable.setStroke(
                BaseApplication.appContext.resources.getDimension(R.dimen.dp_1).toInt(),
                if (selectedColors.contentEquals(data)) Color.WHITE else Color.parseColor("#626262")
            )
            // Setting colors on the drawable makes it a left-to-right linear gradient inside the
            // oval, drawn under the stroke.
            shapeDrawable.colors = data
            shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            mIvColorBg.background = shapeDrawable
            mIvColorSelect.visibility =
                if (selectedColors.contentEquals(data)) View.VISIBLE else View.GONE
        }
    }


}
