/*
 * Shared one-argument callback that accepts an Integer and does nothing with it, returning Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntAction extends Lambda implements Function1 {
    public static final NoOpIntAction instance = new NoOpIntAction();

    public NoOpIntAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException here; null passes the cast.
        Integer value = (Integer) obj;
        return Unit.INSTANCE;
    }
}
