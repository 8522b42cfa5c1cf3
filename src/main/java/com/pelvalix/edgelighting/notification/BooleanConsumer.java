/*
 * Supplies a shared one-argument Kotlin function that unboxes a Boolean, ignores it and returns
 * Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Boolean を受け取って何もせず Unit を返すラムダ
 */
public final class BooleanConsumer extends Lambda implements Function1 {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    public BooleanConsumer() {
        super(1);
    }

    /**
     * A null or non-Boolean argument throws instead of being ignored.
     */
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
