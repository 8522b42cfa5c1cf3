/*
 * Built per bound tile with the adapter, holder, position and item fixed at bind time; a click
 * forwards the view, that position and that item.
 */
package com.pelvalix.edgelighting.notification

import android.view.View
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.ui.adapter.MyThemeAdapter

/** Settings icon of a my-theme tile: hands the tile to the adapter's clickListener. */
class ThemeClickListener(
    val adapter: MyThemeAdapter,
    val holder: BaseListViewHolder,
    val position: Int,
    val item: ColorGroup
) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no listener set, the click is ignored.
        adapter.clickListener?.invoke(view, position, item)
    }
}
