/*
 * ThemePresenter calls showThemes with the full list and the currently selected group.
 */
package com.pelvalix.edgelighting.notification

/** The my-themes screen as ThemePresenter sees it. */
interface ThemeView : Callback {
    fun showThemes(themeData: List<ColorGroup>, selectData: ColorGroup)
}
