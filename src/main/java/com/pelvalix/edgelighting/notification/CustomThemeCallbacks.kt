/*
 * Wires the custom theme editor (NewCustomFragment) to its presenter, the colour picker and
 * saving. CustomPresenter loads a group by id and pushes it to the view in a fixed order. The
 * picker callbacks edit the fragment's colour adapter in place and then mark the editor changed.
 * Saving copies the edited data and stores it through ColorRepository once the save interstitial
 * has finished.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.pelvalix.edgelighting.notification.ui.fragment.NewCustomFragment

/** The custom theme editor as CustomPresenter drives it. */
interface ThemeSelectView : Callback {
    fun setColorList(colorArray: List<Int>, reload: Boolean)

    fun selectTab(index: Int, data: ColorGroup?)

    fun applySelectData(selectData: ColorGroup)

    fun applySeekBarProgress(selectData: ColorGroup)

    fun bindSelectData(selectData: ColorGroup)

    fun markChanged()
}

/** What the custom theme editor asks of its presenter. */
interface CustomPresenterContract {
    fun loadColorGroup(colorGroupId: Long)

    fun onItemsChanged(items: List<Int>, reload: Boolean)

    fun onIndexChanged(position: Int)
}

/** Loads the edited group and hands it to the editor; list and tab changes go back to the view. */
class CustomPresenter : BasePresenter<ThemeSelectView>(), CustomPresenterContract {
    override fun loadColorGroup(colorGroupId: Long) {
        // A null group leaves the view as it was.
        ColorRepository.INSTANCE.editTheme(colorGroupId) { group ->
            if (group != null) {
                view?.setColorList(group.colors.toList(), false)
                view?.selectTab(-1, group)
                view?.applySelectData(group)
                view?.applySeekBarProgress(group)
                view?.bindSelectData(group)
            }
            Unit
        }
    }

    override fun onItemsChanged(items: List<Int>, reload: Boolean) {
        // A copy is handed on, so later changes to the caller's list don't reach the view; every
        // change also marks the editor changed.
        view?.setColorList(ArrayList(items), reload)
        view?.markChanged()
    }

    override fun onIndexChanged(position: Int) {
        view?.selectTab(position, null)
    }
}

/** A colour from the picker: value 0 (the "add" slot) adds it, else it replaces that colour. */
class ColorPickCallback(val value: Int, val fragment: NewCustomFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val adapter = fragment.colorAdapter
        if (value == 0) {
            // Worked case: items [0, c1..c9] plus a new colour makes 11 entries with the add slot
            // first, so the slot is removed and 10 real colours remain.
            adapter.items.add(color)
            // At 10 colours the add slot goes.
            if (adapter.items.size > 10 && adapter.items[0] == 0) {
                adapter.items.removeAt(0)
            }
        } else {
            // The slot to replace is found by its old colour value, not by position.
            adapter.items[adapter.indexOfItem(value)] = color
        }
        // A full refresh, because adding a colour can also drop the add slot at index 0 and shift
        // every row.
        adapter.notifyDataSetChanged()
        fragment.markChanged()
        fragment.syncBorderColors()
    }
}

/** The picker was closed without a colour. */
object ColorCloseCallback : () -> Unit {
    override fun invoke() {
    }
}

/** Saves the edited theme as a "my theme" under [name]: a new row when adding, its own row when editing. */
class SaveThemeCallback2(val fragment: NewCustomFragment, val name: String, val activity: Activity) : () -> Unit {
    override fun invoke() {
        // Without selected data, nothing is saved.
        val data = fragment.selectedData ?: return
        // For example, when the temporary theme id is 5, editor id 5 gives 0 (a new row), while
        // editor id 12 keeps 12.
        val id = if (fragment.customizeColorGroupId == EdgeLightingManager.Configs.getTemporaryColorGroupId()) 0L
        else fragment.customizeColorGroupId
        val theme = ColorRepository.INSTANCE.copyAsCustom(data, id, 0)
        theme.setThemeName(name)
        // SaveColorCallback receives the fragment and the activity so it can act after the write;
        // a failure is only logged.
        ColorRepository.INSTANCE.saveColorGroup(
            theme, SaveColorCallback(fragment, activity as FragmentActivity), ColorErrorHandler.INSTANCE
        )
    }
}

/** The "Inter_Save" interstitial ended (shown or not): save the theme. */
class InterSaveListener(val fragment: NewCustomFragment, val name: String) : InterstitialAdAdapter() {
    override fun onComplete(success: Boolean) {
        // A detached fragment has no activity, so the save is skipped; the success flag is not
        // checked, so the save also runs when the ad was not shown.
        val activity = fragment.activity ?: return
        SaveThemeCallback2(fragment, name, activity)()
    }
}
