/*
 * The presenter behind NewEdgeLightingFragment; the tab's callbacks cast the fragment's presenter
 * to this type to push colour edits and theme picks.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the edge-lighting tab asks of its presenter. */
public interface ColorPresenterContract {
    void loadData(boolean refreshPreview);

    void updateColors(List<Integer> colors, boolean show);

    void saveColorGroup(ColorGroup colorGroup, Function1<? super ColorGroup, Unit> callBack);

    void updateSelectData(boolean refreshPreview, ColorGroup colorGroup);

    void selectPosition(int position);
}
