/*
 * Shows color choices as rounded gradient swatches with selection markers, where each choice is a
 * string that MethodUtils.parseIntArray turns into color ints. selectedColor holds the chosen
 * string and is matched against items by string equality. setSelectedColor sends Boolean payloads
 * so the two affected rows go through bindPayload, which only toggles the markers and keeps the
 * gradient. A full bindItem redraws the swatch and sets the markers with the same comparison.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutColorItemBinding

class ColorAdapter : BaseListAdapter<String>() {

    @JvmField
    var selectedColor: String? = null

    /**
     * Passing null clears the selection. Example: with items a, b, c and a selected, passing c
     * gives lastIndex 0 and newIndex 2, so rows 0 and 2 refresh. A value not in items gives index
     * -1, and that side gets no refresh.
     */
    fun setSelectedColor(color: String?) {
        if (color == selectedColor) {
            return
        }
        // The old index must be read before selectedColor is overwritten, or the row marked before
        // could not be found.
        val lastIndex = items.indexOf(selectedColor)
        selectedColor = color
        val newIndex = items.indexOf(selectedColor)
        if (lastIndex >= 0) {
            notifyItemChanged(lastIndex, false)
        }
        if (newIndex >= 0) {
            notifyItemChanged(newIndex, true)
        }
    }

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            LayoutColorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, data: String) {
        (holder.binding as LayoutColorItemBinding).run {
            val radius =
                BaseApplication.appContext.resources.getDimension(R.dimen.dp_25)
            val colorInts = MethodUtils.parseIntArray(data)
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colorInts
            )
            gradient.cornerRadius = radius
            // The shader runs from left to right across the view's current width, and CLAMP
            // repeats the end colors past either edge.
            val shader = LinearGradient(
                0F, 0F, mIvColorBg.width.toFloat(), 0F,
                colorInts, null,
                Shader.TileMode.CLAMP
            )
            mIvColorBg.paint.shader = shader
            mIvColorBg.invalidate()
            mIvColorBg.setBackgroundDrawable(gradient)
            mViewSelected.visibility = if (selectedColor == data) View.VISIBLE else View.GONE
            mIvSelected.visibility = if (selectedColor == data) View.VISIBLE else View.GONE
        }
    }

    // A Boolean payload only refreshes the selection markers.
    override fun bindPayload(
        holder: BaseListViewHolder,
        position: Int,
        data: String,
        payload: Any?
    ) {
        if (payload is Boolean) {
            (holder.binding as LayoutColorItemBinding).run {
                mViewSelected.visibility = if (selectedColor == data) View.VISIBLE else View.GONE
                mIvSelected.visibility = if (selectedColor == data) View.VISIBLE else View.GONE
            }
        }
    }

}
