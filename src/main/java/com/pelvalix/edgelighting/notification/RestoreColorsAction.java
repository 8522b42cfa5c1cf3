/*
 * Restores a fragment's edge-lighting color selection. It decides whether to keep the current
 * theme or fall back to the adapter's first theme, makes sure a saved color string exists, and
 * then shows the chosen colors. The string saved under CustomizeColorArrays is written only when
 * it is empty, so an existing custom palette survives. Themes with colorType 2 display and apply
 * that saved palette, while other themes show their own colors. needsRefresh ends true only after
 * a fallback.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

import java.util.Iterator;
import java.util.List;

public final class RestoreColorsAction extends Lambda<Unit> implements Function0<Unit> {

    public final NewEdgeLightingFragment fragment;

    public RestoreColorsAction(final NewEdgeLightingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.needsRefresh = false;
        // z ends false, which keeps the theme, only when the current theme is the adapter's first
        // item and its id equals the saved border color group id. For example, current id 7, first
        // item id 7 and border id 7 keep the theme; a first item id of 4 makes z true.
        boolean z;
        final ColorGroup current = fragment.currentTheme;
        if (current != null && fragment.themeAdapter.items.get(0).id == current.id) {
            final ColorGroup currentTheme = fragment.currentTheme;
            if (currentTheme != null) {
                EdgeLightingManager.Configs config = EdgeLightingManager.Configs.INSTANCE;
                if (EdgeLightingManager.Configs.getBorderColorGroupId() == currentTheme.id) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        int length;
        final ColorGroup theme = fragment.currentTheme;
        if (theme != null && theme.colors != null) {
            length = theme.colors.length;
        } else {
            length = 0;
        }
        // Fall back to the first theme when the current one has too few colors or is not usable.
        if (length <= 1 || z) {
            // The adapter needs at least one item here, otherwise get(0) throws
            // IndexOutOfBoundsException.
            fragment.currentTheme = fragment.themeAdapter.items.get(0);
            fragment.needsRefresh = true;
        }
        final ColorGroup selected = fragment.currentTheme;
        if (selected != null) {
            EdgeLightingManager.Configs config = EdgeLightingManager.Configs.INSTANCE;
            final String config2 = EdgeLightingManager.Configs.getConfig("CustomizeColorArrays", "");
            // z is reused here to mean that the saved color string is missing or empty.
            if (config2 == null) {
                z = true;
            } else {
                z = config2.length() == 0;
            }
            if (z) {
                int[] colors = selected.colors;
                StringBuffer stringBuffer = new StringBuffer();
                // Joins the colors with a bar between each pair, so {10, 20, 30} becomes 10|20|30.
                // An empty array stores an empty string, which gets rebuilt on the next run.
                for (int color : colors) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append("|");
                    }
                    stringBuffer.append(color);
                }
                final String toString = stringBuffer.toString();
                EdgeLightingManager.Configs.putConfig("CustomizeColorArrays", toString);
            }
            fragment.colorAdapter.setSelectedColor(null);
            if (selected.colorType == 2) {
                final String config4 = EdgeLightingManager.Configs.getConfig("CustomizeColorArrays", "");
                int[] parsed;
                if (config4.length() == 0) {
                    parsed = new int[0];
                } else {
                    // Each piece must be a decimal int, otherwise parseInt throws
                    // NumberFormatException.
                    final List list = StringsKt.split(config4, new String[]{"|"}, false, 0);
                    parsed = new int[list.size()];
                    Iterator iterator = CollectionsKt.withIndex(list).iterator();
                    while (iterator.hasNext()) {
                        IndexedValue indexedValue = (IndexedValue) iterator.next();
                        parsed[indexedValue.getIndex()] = Integer.parseInt((String) indexedValue.getValue());
                    }
                }
                final List parsedList = ArraysKt.toList(parsed);
                fragment.showCustomizeColors(parsedList, true);
                fragment.applyCustomizeColors();
            } else {
                final List colorList = ArraysKt.toList(selected.colors);
                fragment.showCustomizeColors(colorList, true);
            }
        }
        return Unit.INSTANCE;
    }
}
