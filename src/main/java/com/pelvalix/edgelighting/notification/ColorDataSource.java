package com.pelvalix.edgelighting.notification;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Loads theme lists for the presenters through ColorRepository (DAO on IO, result on main). */
public final class ColorDataSource {

    /**
     * My themes: the latest custom (type 2) group if any, then the saved type-0 groups newest first;
     * the second argument is the current theme (BorderColorGroupId), or the defaults.
     */
    public final void loadThemes(final Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> callBack) {
        Function1<SingleEmitter<Pair<List<ColorGroup>, ColorGroup>>, Unit> loadAction = emitter -> {
            ColorGroupDao dao = ColorRepository.colorDao;
            List<ColorGroup> themes = new ArrayList<>();
            ColorGroup custom = dao.getLatestType2Group();
            if (custom != null) {
                themes.add(custom);
            }
            themes.addAll(dao.getType0ColorGroups());
            ColorGroup selected = dao.select(EdgeLightingManager.Configs.getBorderColorGroupId());
            if (selected == null) {
                selected = EdgeLightingManager.Configs.DefaultParams.INSTANCE.createDefaultParams();
            }
            emitter.onSuccess(new Pair<>(themes, selected));
            return Unit.INSTANCE;
        };
        Function1<Pair<List<ColorGroup>, ColorGroup>, Unit> deliver = result -> {
            callBack.invoke(result.getFirst(), result.getSecond());
            return Unit.INSTANCE;
        };
        ColorRepository.subscribeWith$default(ColorRepository.INSTANCE, loadAction, deliver, null, null, 8);
    }
}
