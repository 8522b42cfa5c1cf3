/*
 * ApplyColorCallback calls selectShapeTab, updateRunMode and updateBorderProgress on the fragment,
 * in that order, only while its needsRefresh flag is set, and then calls applyTheme.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

/** The edge-lighting tab as ColorGroupPresenter drives it. */
public interface ColorView {
    void showThemes(List<ColorGroup> themes, ColorGroup selected);

    void showColorPalettes(int count, ColorGroup theme);

    void showCustomizeColors(List<Integer> colors, boolean show);

    void selectShapeTab(int index, ColorGroup theme);

    void updateRunMode(ColorGroup theme);

    void updateBorderProgress(ColorGroup theme);

    void applyTheme(ColorGroup theme, boolean refreshPreview);

    void applyCustomizeColors();
}
