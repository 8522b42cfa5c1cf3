package com.pelvalix.edgelighting.notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Loads the edge-lighting tab's theme list and its selected theme. */
public final class ColorDataSource {

    /**
     * Presets are the type 1 groups; the saved "my themes" are the type 2 groups other than the
     * temporary slot, newest first. CustomColorSorter orders them and hands the list and the
     * current theme to callBack.
     */
    public final void loadColorData(final Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> callBack) {
        ColorRepository.subscribeWith$default(ColorRepository.INSTANCE, LoadColorsAction.INSTANCE, new Function1<List<ColorGroup>, Unit>() {
            @Override
            public Unit invoke(List<ColorGroup> all) {
                long temporaryId = EdgeLightingManager.Configs.getTemporaryColorGroupId();
                List<ColorGroup> presets = new ArrayList<>();
                List<ColorGroup> customized = new ArrayList<>();
                for (ColorGroup colorGroup : all) {
                    if (colorGroup.colorType == 1) {
                        presets.add(colorGroup);
                    } else if (colorGroup.colorType == 2 && colorGroup.id != temporaryId) {
                        customized.add(0, colorGroup);
                    }
                }
                new CustomColorSorter(presets, new ArrayList<>(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new ArrayList<>(), callBack).invoke(customized);
                return Unit.INSTANCE;
            }
        }, null, null, 8);
    }
}
