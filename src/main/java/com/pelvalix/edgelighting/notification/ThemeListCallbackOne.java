/*
 * Shared one-argument Kotlin function that ThemePresetInitializer passes to
 * loadColorGroups$default; it casts its argument to List, throws on null, and otherwise returns
 * Unit without reading it.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeListCallbackOne extends Lambda implements Function1 {
    public static final ThemeListCallbackOne INSTANCE = new ThemeListCallbackOne();

    @Override
    public Object invoke(Object p1) {
        List it = (List) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public ThemeListCallbackOne() {
        super(1);
    }
}
