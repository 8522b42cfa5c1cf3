/*
 * Sorts a list of color groups before edge parameters are loaded. One pass over colorGroups
 * appends every group whose color count is not one to customColorGroups, while single-color groups
 * tagged "-2" through "-8" act as markers whose positions go into the IntHolder fields. It then
 * sets the custom theme id to the size of the incoming list and hands all lists and holders to a
 * ColorGroupAction given to loadEdgeParams. The holders are shared by reference, so positions
 * written during the pass are what that action sees.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomColorSorter extends Lambda implements Function1 {
    public final List<ColorGroup> colorGroups;
    public final ArrayList<ColorGroup> customColorGroups;
    /**
     * Receives the position within customColorGroups of the "-2" marker, not its position in
     * colorGroups.
     */
    public final IntHolder customGroupIndex;
    /**
     * index3 to index8 receive the position in colorGroups of the group tagged "-3" to "-8"; a
     * later group with the same tag overwrites the earlier value.
     */
    public final IntHolder index3;
    public final IntHolder index4;
    public final IntHolder index5;
    public final IntHolder index6;
    public final IntHolder index7;
    public final IntHolder index8;
    public final ArrayList<ColorGroup> customizedGroups;
    public final Function2<List<ColorGroup>, ColorGroup, Unit> onCustomize;

    public CustomColorSorter(List<ColorGroup> colorGroups, ArrayList<ColorGroup> customColorGroups, IntHolder customGroupIndex, IntHolder index3, IntHolder index4, IntHolder index5, IntHolder index6, IntHolder index7, IntHolder index8, ArrayList<ColorGroup> customizedGroups, Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> onCustomize) {
        super(1);
        this.colorGroups = colorGroups;
        this.customColorGroups = customColorGroups;
        this.customGroupIndex = customGroupIndex;
        this.index3 = index3;
        this.index4 = index4;
        this.index5 = index5;
        this.index6 = index6;
        this.index7 = index7;
        this.index8 = index8;
        this.customizedGroups = customizedGroups;
        // The unchecked cast narrows the wildcard types so the function can be stored and passed
        // on unchanged.
        this.onCustomize = (Function2<List<ColorGroup>, ColorGroup, Unit>) (Function2) onCustomize;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is the list of customized colors; a null list makes the check throw.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "customizeColor");
        Iterator<ColorGroup> it = this.colorGroups.iterator();
        int idx = 0;
        while (it.hasNext()) {
            int nextIdx = idx + 1;
            ColorGroup colorGroup = it.next();
            // Any group whose color count is not one, including zero, is kept as a custom group
            // without looking at its tag.
            if (colorGroup.colors.length != 1) {
                customColorGroups.add(colorGroup);
            } else {
                // Single-color groups with a null tag or a tag outside "-2" to "-8" are left out
                // of customColorGroups.
                String customType = colorGroup.colorGroupString;
                if (customType != null) {
                    switch (customType) {
                        case "-2":
                            // The size is read before the add, so it is the index the marker will
                            // occupy; with two groups already collected the holder gets 2.
                            this.customGroupIndex.value = this.customColorGroups.size();
                            customColorGroups.add(colorGroup);
                            break;
                        case "-3":
                            // Unlike "-2", these markers are not copied into customColorGroups;
                            // only their index in colorGroups is kept.
                            this.index3.value = idx;
                            break;
                        case "-4":
                            this.index4.value = idx;
                            break;
                        case "-5":
                            this.index5.value = idx;
                            break;
                        case "-6":
                            this.index6.value = idx;
                            break;
                        case "-7":
                            this.index7.value = idx;
                            break;
                        case "-8":
                            this.index8.value = idx;
                            break;
                        default:
                            break;
                    }
                }
            }
            // idx counts every group, including skipped ones, so it stays equal to the position in
            // colorGroups.
            idx = nextIdx;
        }
        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;

        // The custom theme id becomes the count of customized colors, e.g. three entries give id
        // 3.
        EdgeLightingManager.Configs.setCustomThemeId(list.size());
        // The holder order here differs from the field order (index4 before index3, index7 before
        // index5 and index6), so it must stay aligned with ColorGroupAction's constructor
        // parameters.
        EdgeLightingManager.Configs.loadEdgeParams(new ColorGroupAction(this.customizedGroups, list, this.customColorGroups, this.customGroupIndex, this.colorGroups, this.index4, this.index3, this.index7, this.index5, this.index6, this.index8, this.onCustomize));
        return Unit.INSTANCE;
    }
}
