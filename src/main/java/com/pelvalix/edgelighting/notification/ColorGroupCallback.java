/*
 * Forwards the saved ColorGroup unchanged to the wrapped callback and returns that callback's
 * result; it adds no checks of its own.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the saved group from ColorRepository.saveColorGroup on to the presenter's callback. */
public final class ColorGroupCallback implements Function1<ColorGroup, Unit> {
    public final Function1<ColorGroup, Unit> callBack;

    public ColorGroupCallback(Function1<ColorGroup, Unit> callBack) {
        this.callBack = callBack;
    }

    @Override
    public Unit invoke(ColorGroup colorGroup) {
        return callBack.invoke(colorGroup);
    }
}
