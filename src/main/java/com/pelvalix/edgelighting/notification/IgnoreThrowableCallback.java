/*
 * Shared no-op error callback: it requires a non-null Throwable and returns Unit without using it,
 * so any failure passed to it is dropped.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreThrowableCallback INSTANCE = new IgnoreThrowableCallback();

    public IgnoreThrowableCallback() {
        super(1);
    }

    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
