/*
 * Binds live wallpaper entries into list rows through BaseListAdapter: createItemHolder inflates
 * the row layout, and bindItem fills it from a LiveWallpaperBean. Each drawable is found by name
 * through Resources.getIdentifier and loaded with Glide at a tenth of the target size, without the
 * memory cache. The colour group parsed by BaseApplication.instance decides whether a flat preview
 * image or a bordered shapeView is shown. Custom items get an overlay depending on
 * AdManager.isVip() and a stored preference.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvalix.edgelighting.notification.BaseApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.LiveWallpaperBean
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutWallpaperItemBinding

class LiveWallpaperAdapter : BaseListAdapter<LiveWallpaperBean>() {
    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            LayoutWallpaperItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_wallpaper_item, parent,
                    false
                )
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: LiveWallpaperBean) {
        val binding = holder.binding as LayoutWallpaperItemBinding
        Glide.with(BaseApplication.appContext).load(BaseApplication.appContext.resources.getIdentifier(item.bgDrawableName, "drawable", BaseApplication.appContext.packageName)).sizeMultiplier(0.1f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.previewImage)
        // Cleared first so a recycled row never keeps the previous item's preview when drawableStr
        // is null or empty.
        Glide.with(BaseApplication.appContext).clear(binding.selectedPreview)
        item.drawableStr?.let {
            if (it.isNotEmpty()){
                Glide.with(BaseApplication.appContext).load(BaseApplication.appContext.resources.getIdentifier(it, "drawable", BaseApplication.appContext.packageName)).sizeMultiplier(0.1f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.selectedPreview)
            }
        }
        // The icon and spacer are hidden on every wallpaper row.
        binding.iconImage.visibility = View.GONE
        binding.spacer.visibility = View.GONE

        // The border width is dp_7 only when shapeName is exactly "default_10", and dp_5
        // otherwise.
        binding.shapeView.setBorderWidth(if (item.shapeName == "default_10") BaseApplication.appContext.resources.getDimension(R.dimen.dp_7) else BaseApplication.appContext.resources.getDimension(R.dimen.dp_5))
        // When BaseApplication.instance is null this whole block is skipped, so selectedPreview
        // and shapeView keep the visibility set by an earlier bind.
        BaseApplication.instance?.let { app ->
            val colors = app.parseColorGroup(item.colorString)

            // Several colours show the gradient shape, while zero or one colour shows the flat
            // preview. For example, three parsed colours make shapeView visible and
            // selectedPreview gone.
            binding.selectedPreview.visibility =
                if (colors.size > 1) View.GONE else View.VISIBLE
            binding.shapeView.visibility =
                if (colors.size > 1) View.VISIBLE else View.GONE
            item.shapeName?.let {
                if (it.isNotEmpty()) {
                    // Repeat the first color at the end so the border gradient closes on itself
                    binding.shapeView.setBorderColors(if (colors.isEmpty()) IntArray(0) else colors + colors[0])
                    // "default_1" sets no shape drawable, and any other name is resolved as a
                    // drawable resource of this package.
                    binding.shapeView.setShapeDrawable(
                        if (it == "default_1") null else ContextCompat.getDrawable(
                            BaseApplication.appContext,
                            BaseApplication.appContext.resources.getIdentifier(it, "drawable", BaseApplication.appContext.packageName)
                        )
                    )
                }
            }
        }
        // The overlay and wallpaper images appear only for custom items when AdManager.isVip() is
        // false and the preference stored under item.resName is false; every other case hides
        // both.
        if (item.isCustom) {
            if (!AdManager.isVip() && !(MethodUtils.getPreference(
                    PrefKeys,
                    item.resName,
                    false
                ) as Boolean)
            ) {
                binding.overlayImage.visibility = View.VISIBLE
                binding.wallpaperImage.visibility = View.VISIBLE
            } else {
                binding.overlayImage.visibility = View.GONE
                binding.wallpaperImage.visibility = View.GONE
            }
        } else {
            binding.overlayImage.visibility = View.GONE
            binding.wallpaperImage.visibility = View.GONE
        }
    }
}
