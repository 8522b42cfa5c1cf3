/*
 * Builds the two theme lists from ColorRepository's DAO and hands each one, with the current
 * theme, to a caller's two-argument callback. Each method gives
 * ColorRepository.subscribeWith$default two functions. The first does the DAO reads and emits a
 * single result. The second unpacks that result for the caller. loadThemes does its own reads.
 * loadColorData reads every group through LoadColorsAction, splits the groups by colorType and
 * leaves the rest to CustomColorSorter.
 */
package com.pelvalix.edgelighting.notification;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Loads the theme lists of the edge-lighting and my-themes tabs through ColorRepository (DAO on IO, result on main). */
public final class ColorDataSource {

    /**
     * My themes: the latest custom (type 2) group if any, then the saved type-0 groups newest first;
     * the second argument is the current theme (BorderColorGroupId), or the defaults.
     */
    public final void loadThemes(final Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> callBack) {
        // One pass of DAO reads that ends in a single onSuccess; callBack runs only after the
        // repository delivers that result.
        Function1<SingleEmitter<Pair<List<ColorGroup>, ColorGroup>>, Unit> loadAction = emitter -> {
            ColorGroupDao dao = ColorRepository.colorDao;
            List<ColorGroup> themes = new ArrayList<>();
            ColorGroup custom = dao.getLatestType2Group();
            // The custom group goes first, so it sits at index 0: custom C plus saved [A, B] gives
            // [C, A, B].
            if (custom != null) {
                themes.add(custom);
            }
            themes.addAll(dao.getType0ColorGroups());
            ColorGroup selected = dao.select(EdgeLightingManager.Configs.getBorderColorGroupId());
            // When the stored id matches no row, the default params stand in as the current theme.
            if (selected == null) {
                selected = EdgeLightingManager.Configs.DefaultParams.INSTANCE.createDefaultParams();
            }
            emitter.onSuccess(new Pair<>(themes, selected));
            return Unit.INSTANCE;
        };
        // Splits the Pair so the callback receives the list and the current theme as separate
        // arguments.
        Function1<Pair<List<ColorGroup>, ColorGroup>, Unit> deliver = result -> {
            callBack.invoke(result.getFirst(), result.getSecond());
            return Unit.INSTANCE;
        };
        ColorRepository.subscribeWith$default(ColorRepository.INSTANCE, loadAction, deliver, null, null, 8);
    }

    /**
     * Presets are the type 1 groups; the saved "my themes" are the type 0 groups, newest first. CustomColorSorter orders them and hands the list and the
     * current theme to callBack.
     */
    public final void loadColorData(final Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> callBack) {
        ColorRepository.subscribeWith$default(ColorRepository.INSTANCE, LoadColorsAction.INSTANCE, new Function1<List<ColorGroup>, Unit>() {
            @Override
            public Unit invoke(List<ColorGroup> all) {
                List<ColorGroup> presets = new ArrayList<>();
                List<ColorGroup> customized = new ArrayList<>();
                for (ColorGroup colorGroup : all) {
                    // Types other than 0 and 1 are dropped, so a type-2 custom group never reaches
                    // this list.
                    if (colorGroup.colorType == 1) {
                        presets.add(colorGroup);
                    } else if (colorGroup.colorType == 0) {
                        // Inserting at index 0 reverses the read order: rows read as [A, B, C]
                        // become [C, B, A].
                        customized.add(0, colorGroup);
                    }
                }
                // The sorter gets the presets at construction and the saved themes through invoke;
                // the empty lists and IntHolders are fresh working state for each call.
                new CustomColorSorter(presets, new ArrayList<>(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new IntHolder(), new ArrayList<>(), callBack).invoke(customized);
                return Unit.INSTANCE;
            }
        }, null, null, 8);
    }
}
