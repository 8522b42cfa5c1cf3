/*
 * Shows colour themes as list rows and tracks one selected theme. The list holds ColorGroup values
 * typed as Any. An entry with id -1 gets its own look, with the add image and no visible name.
 * selectTheme finds the rows of the old and new selection by id and notifies them with Boolean
 * payloads. bindPayload answers those payloads by refreshing only the selection mark instead of
 * rebinding the whole row.
 */
package com.pelvalix.edgelighting.notification.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvalix.edgelighting.notification.BaseApplication
import com.pelvalix.edgelighting.notification.ColorGroup
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.ThemeClickListener
import com.pelvalix.edgelighting.notification.ThemeNameResolver
import com.pelvalix.edgelighting.notification.base.BaseListAdapter
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutMyThemeItemBinding

class MyThemeAdapter : BaseListAdapter<Any>() {
    var clickListener: ((View, Int, ColorGroup) -> Unit)? = null
    /**
     * Compared by equality in selectTheme's early return, but by id when rows are bound.
     */
    var selectedTheme: ColorGroup? = null

    fun selectTheme(data: ColorGroup) {
        if (data == selectedTheme) return
        var oldIndex = -1
        var newIndex = -1
        // If several items share an id, the last matching index wins. With no previous selection,
        // oldIndex stays -1 and nothing is notified for it.
        items.forEachIndexed { index, item ->
            selectedTheme?.let {
                if ((item as ColorGroup).id == it.id) oldIndex = index
            }
        }
        selectedTheme = data
        items.forEachIndexed { index, item ->
            selectedTheme?.let {
                if ((item as ColorGroup).id == it.id) newIndex = index
            }
        }

        // Example: with ids [-1, 5, 9] and 5 selected, selectTheme on the item with id 9 notifies
        // index 1 with false and index 2 with true.
        if (oldIndex >= 0) notifyItemChanged(oldIndex, false)
        if (newIndex >= 0) notifyItemChanged(newIndex, true)
    }

    override fun createItemHolder(parent: ViewGroup): BaseListViewHolder {
        return BaseListViewHolder(
            LayoutMyThemeItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_my_theme_item, parent, false)
            )
        )
    }

    override fun bindItem(holder: BaseListViewHolder, position: Int, item: Any) {
        item as ColorGroup
        val binding = holder.binding as LayoutMyThemeItemBinding
        binding.addImage.visibility = if (item.id == -1L) View.VISIBLE else View.GONE
        binding.themeName.text = ThemeNameResolver.resolve(item.themeName, BaseApplication.appContext)
        binding.badgeImage.visibility = if (item.colorType == 2) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the space of the settings button on rows that hide it.
        binding.settingImage.visibility =
            if (item.id != -1L && item.colors.size >= 2 && item.colorType != 2) View.VISIBLE else View.INVISIBLE
        binding.themeName.visibility = if (item.id != -1L) View.VISIBLE else View.INVISIBLE
        // An empty colour list also shows the shape; only exactly one colour hides it.
        binding.edgeLightShape.visibility =
            if (item.id != -1L && item.colors.size != 1) View.VISIBLE else View.GONE
        if (item.id != -1L) {
            binding.edgeLightShape.setBorderColors(item.colorGroupTransition)
            // With no style name and a single or empty colour list, the shape drawable set by an
            // earlier bind is left as it was.
            if (item.shapeStyleName.isNotEmpty()) {
                binding.edgeLightShape?.setShapeDrawable(
                    if (item.shapeStyleName == "default_1") null else ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        BaseApplication.appContext.resources.getIdentifier(
                            item.shapeStyleName,
                            "drawable",
                            BaseApplication.appContext.packageName
                        )
                    )
                )
            } else if (item.colors.size > 1) {
                binding.edgeLightShape.setShapeDrawable(null)
            }
        }
        // Picks the background image. The id -1 entry gets the gradient shape and multi-colour
        // themes get a black shape. Single-colour themes get a picture chosen by colorGroupString,
        // e.g. "-3" gives iv_flash and any unlisted string gives iv_snow.
        val shapeDrawableId = if (item.id == -1L) {
            R.drawable.shape_372a83_471e48_dp_7
        } else if (item.colors.size > 1) {
            R.drawable.shape_black
        } else {
            when (item.colorGroupString) {
                "-2" -> R.drawable.iv_fire
                "-3" -> R.drawable.iv_flash
                "-5" -> R.drawable.iv_neon_el
                "-6" -> R.drawable.iv_starry_el
                "-7" -> R.drawable.iv_rose_el
                "-8" -> R.drawable.iv_ghost_el
                else -> R.drawable.iv_snow
            }
        }
        Glide.with(BaseApplication.appContext).load(shapeDrawableId).sizeMultiplier(0.1f)
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.themeImage)
        binding.selectedImage.visibility =
            if (selectedTheme?.let {
                    item.id == it.id
                } == true) View.VISIBLE else View.GONE

        // A new listener is created on each bind, so it captures the current position and item.
        binding.settingImage.setOnClickListener(ThemeClickListener(this, holder, position, item))
    }

    override fun bindPayload(holder: BaseListViewHolder, position: Int, item: Any, payload: Any?) {
        item as ColorGroup
        // The Boolean value itself is not read; the mark is recomputed from selectedTheme, and any
        // other payload changes nothing.
        if (payload != null && payload is Boolean) {
            val binding = holder.binding as LayoutMyThemeItemBinding
            binding.selectedImage?.visibility =
                if (selectedTheme?.let { item.id == it.id } == true) View.VISIBLE else View.GONE
        }
    }
}
