/*
 * Adapts a caller's ColorGroup callback to a Function1: invoke rejects a null group, forwards it
 * to the wrapped callback and returns Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ColorCallback extends Lambda<Unit> implements Function1<ColorGroup, Unit> {
    public final Function1<ColorGroup, Unit> $callBack;

    public ColorCallback(Function1<? super ColorGroup, Unit> function1) {
        super(1);
        // The cast only narrows the wildcard type; the stored function is the one passed in.
        this.$callBack = (Function1<ColorGroup, Unit>) function1;
    }

    public Unit invoke(ColorGroup colorGroup) {
        ColorGroup colorGroup2 = colorGroup;
        Intrinsics.checkNotNullParameter(colorGroup2, "it");
        this.$callBack.invoke(colorGroup2);
        return Unit.INSTANCE;
    }
}
