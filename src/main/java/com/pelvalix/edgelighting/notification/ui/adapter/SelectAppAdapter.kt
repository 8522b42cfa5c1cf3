/*
 * Lists AppFilterItem entries, each with an icon, a name and a selector whose selected state
 * mirrors item.isSelected. Clicks on the selector go to a SelectAppClickListener built for that
 * row.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvalix.edgelighting.notification.AppFilterItem
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.SelectAppClickListener
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutSelectAppItemBinding

class SelectAppAdapter : BaseListAdapter<Any>() {
    var clickListener: ((Int, AppFilterItem) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            LayoutSelectAppItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_select_app_item, parent, false)
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: Any) {
        item as AppFilterItem
        val binding = holder.binding as LayoutSelectAppItemBinding
        // The icon is loaded from item.icon with Glide, bypassing the memory cache and using
        // automatic disk caching.
        Glide.with(BaseApplication.appContext).asDrawable().load(item.icon)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
            .into(binding.appIcon)
        binding.appName.text = item.appName
        // Selection state is taken from the item on every bind, so recycled rows never carry over
        // the previous app's state.
        binding.selector.isSelected = item.isSelected
        // The listener receives the binding, this adapter, the position and the item, and a new
        // one replaces the old on each bind.
        binding.selector.setOnClickListener(SelectAppClickListener(binding, this, position, item))
    }
}
