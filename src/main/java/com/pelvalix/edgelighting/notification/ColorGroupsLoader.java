/*
 * A loading function for ColorRepository's Single. It inserts the given list and then reads the
 * whole table, so the emitted list holds the new rows and every older one.
 */
package com.pelvalix.edgelighting.notification;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Inserts the given groups, then emits every stored group.
 */
public final class ColorGroupsLoader extends Lambda<Unit> implements Function1<SingleEmitter<List<ColorGroup>>, Unit> {
    public final List<ColorGroup> colorGroups;

    public ColorGroupsLoader(List<ColorGroup> colorGroups) {
        super(1);
        this.colorGroups = colorGroups;
    }

    @Override
    public Unit invoke(SingleEmitter<List<ColorGroup>> emitter) {
        ColorGroupDao colorDao = ColorRepository.colorDao;
        // The insert must finish before the read, or the emitted list would miss the new rows; the
        // returned ids are not kept.
        colorDao.insertColorGroups(colorGroups);
        emitter.onSuccess(colorDao.getAllColorGroups());
        return Unit.INSTANCE;
    }
}
