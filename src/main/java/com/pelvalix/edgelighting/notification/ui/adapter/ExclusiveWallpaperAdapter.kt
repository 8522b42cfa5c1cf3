/*
 * Shows wallpaper previews that Glide loads from drawable resources named in each
 * LiveWallpaperBean. Custom wallpapers the user cannot use yet get lock and ad badges. The lock
 * state comes from AdManager.isVip and a boolean preference keyed by the bean's resName, and it is
 * read again on every bind.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.LiveWallpaperBean
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.ItemExclusiveWallpaperBinding

class ExclusiveWallpaperAdapter : BaseListAdapter<LiveWallpaperBean>() {

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            ItemExclusiveWallpaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, data: LiveWallpaperBean) {
        (holder.binding as ItemExclusiveWallpaperBinding).run {
            // getIdentifier finds the drawable by name at run time and returns 0 when no drawable
            // has that name. thumbnail(0.1f) first shows a copy at a tenth of the size.
            // skipMemoryCache keeps full images out of Glide's memory cache, while the disk cache
            // stays on.
            Glide.with(BaseApplication.appContext).load(
                BaseApplication.appContext.resources.getIdentifier(
                    data.bgDrawableName,
                    "drawable",
                    BaseApplication.appContext.packageName
                )
            ).thumbnail(0.1f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivExclusiveBg)
            // Locked until ads are disabled or this wallpaper has been unlocked.
            if (data.isCustom && !AdManager.isVip() &&
                !MethodUtils.getPreference(PrefKeys, data.resName, false)
            ) {
                // Wallpapers that are not custom never reach this branch, and a missing preference
                // counts as locked because the default is false.
                ivLock.visibility = View.VISIBLE
                ivAd.visibility = View.VISIBLE
            } else {
                ivLock.visibility = View.GONE
                ivAd.visibility = View.GONE
            }

        }
    }

}
