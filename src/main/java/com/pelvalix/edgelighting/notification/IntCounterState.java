/*
 * Integer state backed by a shared flow with a buffer of one that drops the oldest value, so only
 * the latest emitted value is kept.
 */
package com.pelvalix.edgelighting.notification;

public final class IntCounterState extends BufferedSharedFlow<Integer> implements ValueState {
    public IntCounterState(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Object getValue() {
        int intValue;
        synchronized (this) {
            intValue = ((Number) getLastValue()).intValue();
        }
        return intValue;
    }

    public final boolean addValue(int delta) {
        boolean b;
        synchronized (this) {
            // Reading and emitting under one lock stops concurrent adds from using the same base,
            // e.g. 5 plus 2 and plus 3 ends at 10.
            b = tryEmit(((Number) getLastValue()).intValue() + delta);
        }
        return b;
    }
}
