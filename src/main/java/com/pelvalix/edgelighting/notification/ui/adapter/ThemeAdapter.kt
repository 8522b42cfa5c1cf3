/*
 * Binds each ColorGroup theme into a grid cell and marks the chosen one with a tick. Multi-colour
 * themes are drawn by the edge-lighting shape view over a black background. Single-colour themes
 * hide that view and show a preset picture picked by colorGroupString. The selected theme is held
 * in selectedTheme. setSelectedTheme compares it with the list and refreshes only the old and new
 * rows, passing a Boolean payload so that bindPayload redraws just the tick instead of rebinding
 * the whole cell.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.ColorGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutThemeItemBinding

class ThemeAdapter : BaseListAdapter<ColorGroup>() {

    /**
     * The tick is shown by matching ids, not object identity. It can be set directly, but then no
     * rows are refreshed; setSelectedTheme refreshes them.
     */
    @JvmField
    var selectedTheme: ColorGroup? = null

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(LayoutThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: ColorGroup) {
        val data = item as ColorGroup
        val binding = holder.binding as LayoutThemeItemBinding
        binding.mEdgeLightingShapeView.setBorderColors(data.colorGroupTransition)
        binding.mEdgeLightingShapeView.setSportMode(data.sportMode)
        var drawable: Drawable?=null
        if (data.shapeStyleName.isNotEmpty()) {
            binding.mEdgeLightingShapeView.let {
                if (data.shapeStyleName!="default_1"){
                    val resId= BaseApplication.appContext.resources.getIdentifier(data.shapeStyleName, "drawable", BaseApplication.appContext.packageName)
                    drawable = ContextCompat.getDrawable(BaseApplication.appContext,resId) }
                it.setShapeDrawable(drawable)
            }
        }else if (data.colors.size > 1) {
            binding.mEdgeLightingShapeView.setShapeDrawable(null)
        }
        binding.mTvCustom.isVisible=(data.colorType==2)
        // The shape view is hidden only for exactly one colour, which is the same case that takes
        // the picture branch below.
        binding.mEdgeLightingShapeView.isVisible=data.colors.size!=1
        if (data.colors.size==1){
            // Example: "-3" loads iv_flash, and any unlisted string, such as "-9", falls to
            // iv_ghost_el.
            val imgId=when (data.colorGroupString) {
                "-2" -> {
                    R.drawable.iv_fire
                }
                "-3" -> {
                    R.drawable.iv_flash
                }
                "-4" -> {
                    R.drawable.iv_snow
                }
                "-5" -> {
                    R.drawable.iv_neon_el
                }
                "-6" -> {
                    R.drawable.iv_starry_el
                }
                "-7" -> {
                    R.drawable.iv_rose_el
                }
                else -> {
                    R.drawable.iv_ghost_el}
            }
            // sizeMultiplier(0.1f) decodes at a tenth of the view size, which is enough for a
            // preview tile. skipMemoryCache keeps these bitmaps out of Glide's memory cache while
            // still using the disk cache.
            Glide.with(BaseApplication.appContext)
                .load(imgId)
                .sizeMultiplier(0.1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.mIvThemeBg)
        }else{
            Glide.with(BaseApplication.appContext)
                .load(R.drawable.shape_black)
                .sizeMultiplier(0.1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.mIvThemeBg)
        }

        binding.mIvSelected.isVisible=data.id==selectedTheme?.id
    }


    /**
     * The payload's true/false value is not used. Any Boolean payload just re-evaluates the tick
     * from selectedTheme, so the same call serves both the row losing and the row gaining the
     * selection.
     */
    override fun bindPayload(holder: BaseListViewHolder, position: Int, item: ColorGroup, payload: Any?) {
        val data = item as ColorGroup
        if (payload != null && payload is Boolean) {
            val binding = holder.binding as LayoutThemeItemBinding
            binding.mIvSelected.isVisible=data.id==selectedTheme?.id
        }
    }

    fun setSelectedTheme(data: ColorGroup?) {
        // Nothing happens when the value is equal to the current one or the list is empty. Each
        // loop keeps the last index whose id matches, so with duplicate ids only the last row is
        // refreshed.
        if (data != selectedTheme && items.isNotEmpty()) {
            var oldSelectedPosition = -1
            for ((index, item) in items.withIndex()) {
                if (item.id == selectedTheme?.id) {
                    oldSelectedPosition = index
                }
            }
            // The old position must be found before this assignment, because both searches read
            // selectedTheme.
            selectedTheme = data
            var currentSelectedPosition = -1
            for ((index, item) in items.withIndex()) {
                if (item.id == selectedTheme?.id) {
                    currentSelectedPosition = index
                }
            }
            if (oldSelectedPosition >= 0) {
                notifyItemChanged(oldSelectedPosition,false)
            }
            if (currentSelectedPosition >= 0) {
                notifyItemChanged(currentSelectedPosition,true)
            }
        }
    }

}
