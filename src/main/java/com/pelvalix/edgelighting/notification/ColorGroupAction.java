/*
 * One-argument callback run with a chosen ColorGroup. After a null check, it asks ColorRepository
 * for the group whose id is the temporary color-group id from EdgeLightingManager.Configs. It
 * hands that lookup a ReorderLambda built from every captured list, color holder and callback plus
 * the chosen group. The constructor only stores the twelve captured values, and invoke does
 * nothing beyond starting that lookup before returning Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ColorGroupAction extends Lambda implements Function1 {
    public final ArrayList<ColorGroup> $colorGroups;
    public final List<ColorGroup> $allColorGroups;
    public final List<ColorGroup> $colorList;
    public final ArrayList<ColorGroup> $selectedColorGroups;
    public final IntHolder $backgroundColor;
    public final IntHolder $borderColor;
    public final IntHolder $defaultColor;
    public final IntHolder $iconColor;
    public final IntHolder $selectedColor;
    public final IntHolder $shadowColor;
    public final IntHolder $textColor;
    public final Function2<List<ColorGroup>, ColorGroup, Unit> $onSelected;

    public ColorGroupAction(ArrayList<ColorGroup> colorGroups, List<ColorGroup> allColorGroups, ArrayList<ColorGroup> selectedColorGroups, IntHolder selectedColor, List<ColorGroup> colorList, IntHolder defaultColor, IntHolder textColor, IntHolder backgroundColor, IntHolder borderColor, IntHolder iconColor, IntHolder shadowColor, Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> onSelected) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.$colorGroups = colorGroups;
        this.$allColorGroups = allColorGroups;
        this.$selectedColorGroups = selectedColorGroups;
        this.$selectedColor = selectedColor;
        this.$colorList = colorList;
        this.$defaultColor = defaultColor;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$iconColor = iconColor;
        this.$shadowColor = shadowColor;
        // Narrows the wildcard parameter type to the field's exact type; because of erasure this
        // cast is not checked at runtime.
        this.$onSelected = (Function2<List<ColorGroup>, ColorGroup, Unit>) (Function2) onSelected;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ColorGroup colorGroup = (ColorGroup) obj;
        // Fails fast on a null argument before any repository work starts.
        Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
        ColorRepository colorRepository = ColorRepository.INSTANCE;
        EdgeLightingManager.Configs companion = EdgeLightingManager.Configs.INSTANCE;
        // ReorderLambda's arguments are positional and in a different order from the field
        // declarations, so a new captured value must go in the slot its constructor expects.
        colorRepository.getColorGroupById(EdgeLightingManager.Configs.getTemporaryColorGroupId(), new ReorderLambda(this.$colorGroups, this.$allColorGroups, this.$selectedColorGroups, this.$selectedColor, this.$colorList, this.$defaultColor, this.$textColor, this.$backgroundColor, this.$borderColor, this.$iconColor, this.$shadowColor, colorGroup, this.$onSelected));
        return Unit.INSTANCE;
    }
}
