/*
 * Callbacks for the edge-lighting tab (NewEdgeLightingFragment). Pattern, palette and run-mode
 * changes follow one path: syncCustomTheme, edit the fragment's currentTheme, store it with
 * applyThemeData, then apply the returned temporary theme to the preview in a follow-up callback.
 * Theme picks go to the presenter's updateSelectData, and colour-list edits go to the presenter's
 * updateColors. Saving a named theme writes a new row, makes it current and posts RefreshData on
 * EventBus.
 */
package com.pelvalix.edgelighting.notification

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvalix.edgelighting.notification.databinding.EdgeLightingFragmentBinding
import com.pelvalix.edgelighting.notification.ui.dialog.ColorDialog
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment
import org.greenrobot.eventbus.EventBus

/** Time of the last accepted tap, shared by the tab's lists and the pattern pages. */
object ClickThrottle {
    @JvmField
    var lastClickTime: Long = 0L
}

/** Tab title of each border-style page. */
class TabConfigurator(val fragment: Fragment, val titles: List<Int>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // titles holds string resource ids, one per page; a position past the end of the list
        // throws.
        tab.text = fragment.getString(titles[position])
    }
}

/** A picked preset or saved theme becomes the current one. */
class ThemeSelectCallback(
    val fragment: NewEdgeLightingFragment,
    val theme: ColorGroup,
    val position: Int
) : (Boolean) -> Unit {
    override fun invoke(isRefresh: Boolean) {
        MethodUtils.logThemeSelection(0, theme)
        // The adapter's highlight moves before the presenter is told; true asks updateSelectData
        // to refresh the preview as well.
        fragment.themeAdapter.setSelectedTheme(theme)
        (fragment.presenter as ColorPresenterContract?)?.updateSelectData(true, theme)
    }
}

/** A picked pattern goes into the temporary theme; count is the drawable, null for "none". */
class ShapeSelectCallback(
    val count: Int?,
    val fragment: NewEdgeLightingFragment,
    val selected: ColorGroup,
    val position: Int
) : (Boolean) -> Unit {
    override fun invoke(isRefresh: Boolean) {
        // A null count (the "none" pattern) is stored as -1.
        fragment.lastShapeIndex = count ?: -1
        fragment.syncCustomTheme()
        // currentTheme is read after syncCustomTheme; if it is still null, the tap only changes
        // lastShapeIndex.
        val theme = fragment.currentTheme ?: return
        // shapeName takes the list position, and shapeRes takes the drawable id, or 0 for none.
        theme.shapeName = position
        theme.shapeRes = count ?: 0
        // The resource entry name is stored rather than the id, since resource ids can change
        // between builds; "none" maps to default_1.
        theme.setShapeStyleName(
            if (count == null) "default_1" else fragment.resources.getResourceEntryName(count)
        )
        // applyThemeData hands back the stored temporary theme, which is then applied with a
        // preview refresh.
        fragment.applyThemeData(theme) { temporaryTheme -> fragment.applyTheme(temporaryTheme, true) }
    }
}

/** After the run mode is saved, the preview runs the new way. */
class RunModeCallback(
    val fragment: NewEdgeLightingFragment,
    val runMode: Int,
    val theme: ColorGroup
) : (ColorGroup) -> Unit {
    override fun invoke(temporaryTheme: ColorGroup) {
        fragment.applyTheme(temporaryTheme, true)
        // setSportMode runs after applyTheme; when edgeView is null, only the theme is applied.
        fragment.edgeView?.setSportMode(runMode)
    }
}

/** After a palette is saved into the temporary theme, it is shown as the selected palette. */
class ApplyColorCallback(val fragment: NewEdgeLightingFragment, val colorName: String) :
    (ColorGroup) -> Unit {
    override fun invoke(temporaryTheme: ColorGroup) {
        // colorName is the raw colour-array string that ColorArrayCallback passes in, used here as
        // the adapter's selection key.
        fragment.colorAdapter.setSelectedColor(colorName)
        fragment.showCustomizeColors(temporaryTheme.colors.toList(), false)
        // The flag is cleared before the refresh, so the shape tab, run mode and border progress
        // are re-synced only once each time the flag is set.
        if (fragment.needsRefresh) {
            fragment.needsRefresh = false
            fragment.selectShapeTab(-1, temporaryTheme)
            fragment.updateRunMode(temporaryTheme)
            fragment.updateBorderProgress(temporaryTheme)
        }
        fragment.applyTheme(temporaryTheme, true)
    }
}

/** A palette tap, after the ad check. */
class ColorSelectCallback(
    val fragment: NewEdgeLightingFragment,
    val position: Int,
    val binding: EdgeLightingFragmentBinding,
    val theme: ColorGroup,
    val colorArray: String
) : (Boolean) -> Unit {
    override fun invoke(isRefresh: Boolean) {
        // The number in the count label plus ten per position: label "3" at position 2 gives 23; a
        // label that is not an integer makes toInt throw.
        fragment.lastColorCount =
            binding.layoutColorSettings.mTvColorNum.text.toString().toInt() + position * 10
        // isRefresh is passed on to ColorSelectionAction together with the palette string and the
        // position.
        ColorSelectionAction(theme, fragment, colorArray, isRefresh, binding, position).invoke()
    }
}

/** Applies the palette colorArray to the temporary theme. */
class ColorArrayCallback(val fragment: NewEdgeLightingFragment, val colorArray: String) : () -> Unit {
    override fun invoke() {
        fragment.syncCustomTheme()
        val theme = fragment.currentTheme ?: return
        // Picking a palette turns off customize colours before the palette's parsed ints replace
        // the theme's colours.
        theme.isCustomizeColor = false
        theme.setColors(MethodUtils.parseIntArray(colorArray))
        fragment.applyThemeData(theme, ApplyColorCallback(fragment, colorArray))
    }
}

/** A customize row: the 0 slot adds a colour, any other row replaces its colour. */
class CustomizeItemCallback(
    val value: Int,
    val fragment: NewEdgeLightingFragment,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        // Outside an AppCompatActivity, or when detached, the tap does nothing, not even the
        // analytics event.
        val activity = fragment.activity as? AppCompatActivity ?: return
        Analytics.logEvent("edge_color_customize_click", if (value == 0) "add_color" else "edit")
        val dialog = ColorDialog()
        // The list is copied when a colour is picked, not when the dialog opens, so edits made in
        // the meantime are kept.
        dialog.onColorSelected = { color: Int ->
            val items = ArrayList(fragment.customizeAdapter.items)
            if (value == 0) {
                // Adding to [0, c1..c9] makes 11 entries with the add slot at index 0, which is
                // then dropped, leaving 10 colours.
                items.add(color)
                // At 10 colours the add slot goes.
                if (items.size > 10 && items[0] == 0) {
                    items.removeAt(0)
                }
            } else {
                // Other rows are replaced by position here, unlike the editor's ColorPickCallback,
                // which looks the slot up by colour value.
                items[position] = color
            }
            (fragment.presenter as ColorPresenterContract?)?.updateColors(items, true)
        }
        dialog.showFrom(activity)
    }
}

/** A customize colour's delete mark; at least two colours stay. */
class CustomizeColorCallback(val fragment: NewEdgeLightingFragment, val value: Int) : () -> Unit {
    override fun invoke() {
        val adapter = fragment.customizeAdapter
        Analytics.logEvent("edge_color_customize_click", "remove")
        // Worked cases: 10 real colours lose one and get the add slot back, staying at 10 entries;
        // [0, c1, c2] has fewer than 4 entries, so only the toast is shown; any other list just
        // loses the tapped colour.
        if (adapter.items.size == 10 && adapter.items[0] != 0) {
            // A full list gets its add slot back.
            adapter.removeItem(adapter.indexOfItem(value))
            adapter.insertItem(0, 0)
        } else if (adapter.items.size < 4) {
            Toast.makeText(
                fragment.activity,
                fragment.resources.getString(R.string.delete_color),
                Toast.LENGTH_LONG
            ).show()
            // Returning here skips updateColors, so the presenter sees no change.
            return
        } else {
            adapter.removeItem(adapter.indexOfItem(value))
        }
        (fragment.presenter as ColorPresenterContract?)?.updateColors(ArrayList(adapter.items), true)
    }
}

/** Saves the current theme as a new "my theme" named by the dialog. */
class SaveThemeCallback(
    val fragment: NewEdgeLightingFragment,
    val binding: EdgeLightingFragmentBinding
) : (String) -> Unit {
    override fun invoke(name: String) {
        // Without a current theme, the name from the dialog is discarded.
        val theme = fragment.currentTheme ?: return
        // Id 0 makes the copy a new row, so the current theme's own row is not overwritten.
        val myTheme = ColorRepository.INSTANCE.copyAsCustom(theme, 0, 0)
        myTheme.setThemeName(name)
        ColorRepository.INSTANCE.saveColorGroup(myTheme, { saved ->
            EdgeLightingManager.Configs.setBorderColorGroupId(saved.id)
            // customThemeId goes up by one, for example from 4 to 5, before subscribers are told.
            EdgeLightingManager.Configs.setCustomThemeId(EdgeLightingManager.Configs.getCustomThemeId() + 1)
            // RefreshData carries the new row's id to EventBus subscribers.
            EventBus.getDefault().post(RefreshData(1, 0, saved.id))
        }, ColorErrorHandler.INSTANCE)
    }
}

/** Overlay permission from the tab's switch: granted means onResume turns display on. */
class OverlayPermissionCallback(val fragment: NewEdgeLightingFragment) : PermissionListener {
    override fun onPermissionsGranted(permissions: List<String>, allGranted: Boolean) {
        fragment.pendingPermissionCheck = true
    }

    /**
     * A denial does nothing, so pendingPermissionCheck keeps its previous value.
     */
    override fun onPermissionsDenied(permissions: List<String>, neverAskAgain: Boolean) {
    }
}
