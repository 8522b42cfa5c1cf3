/*
 * Binds LiveWallpaperBean items into wallpaper preview cells. Each cell can show a background
 * image, a foreground image and an edge-lighting border, all looked up from drawable resource
 * names. A drawableStr of "-1" turns the cell into a "see more" entry with no foreground image.
 * Border colours come from BaseApplication's parseColorGroup, and the border shape is resolved by
 * name the same way ThemeAdapter does it.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelvalix.edgelighting.notification.BaseApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.LiveWallpaperBean
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.ItemWallpaperBinding

class WallpaperAdapter : BaseListAdapter<LiveWallpaperBean>() {

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            ItemWallpaperBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: LiveWallpaperBean) {
        val data = item as LiveWallpaperBean
        val binding = holder.binding as ItemWallpaperBinding
        // The "see more" group and the foreground image are mutually exclusive because both test
        // drawableStr against "-1".
        binding.groupSeeMore.isVisible = data.drawableStr == "-1"
        binding.ivWallpaperBg.isVisible=!data.bgDrawableName.isNullOrEmpty()
        binding.ivWallpaper.isVisible=!data.drawableStr.isNullOrEmpty()&&(data.drawableStr!="-1")
        // getIdentifier returns 0 when no drawable has that name.
        if (!data.bgDrawableName.isNullOrEmpty()){
            Glide.with(BaseApplication.appContext)
                .load(BaseApplication.appContext.resources.getIdentifier(data.bgDrawableName, "drawable", BaseApplication.appContext.packageName))
                .sizeMultiplier(0.1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivWallpaperBg)
        }

        if (!data.drawableStr.isNullOrEmpty()&&(data.drawableStr!="-1")){
            Glide.with(BaseApplication.appContext)
                .load(BaseApplication.appContext.resources.getIdentifier(data.drawableStr, "drawable", BaseApplication.appContext.packageName))
                .sizeMultiplier(0.1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivWallpaper)
        }
        // When parsing yields null, the shape view keeps whatever visibility and colours the
        // recycled holder had.
        val colors = BaseApplication.instance?.parseColorGroup(data.colorString)
        if (colors != null) {
            // A border is shown only for two or more colours.
            binding.mEdgeLightingShapeView.isVisible = colors.size > 1
            // Without a shapeName, border colours and shape are not reset, so they carry over from
            // the previous item bound to this holder.
            if (!data.shapeName.isNullOrEmpty()){
                // Repeat the first color at the end of the border colors
                val borderColors = if (colors.isEmpty()) IntArray(0) else colors + colors[0]
                binding.mEdgeLightingShapeView.setBorderColors(borderColors)
                binding.mEdgeLightingShapeView.let {
                    // "default_1" gives a null shape drawable. Any other name is resolved as a
                    // drawable resource in the app package.
                    val img=if (data.shapeName!="default_1"){ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        BaseApplication.appContext.resources.getIdentifier(data.shapeName, "drawable", BaseApplication.appContext.packageName))
                    }else null
                    it.setShapeDrawable(img)
                }
            }
        }
    }

}
