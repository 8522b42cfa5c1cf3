/*
 * Holds four shared marker symbols for registration, completion, cancellation and a missing
 * result; the static block also reads NullResultFunction.INSTANCE, which loads that class first.
 */
package com.pelvalix.edgelighting.notification;

public final class StateConstants {

    public static final Symbol STATE_REG;
    public static final Symbol STATE_COMPLETED;
    public static final Symbol STATE_CANCELLED;
    public static final Symbol NO_RESULT;

    static {
        NullResultFunction nullResult = NullResultFunction.INSTANCE;
        STATE_REG = new Symbol("STATE_REG");
        STATE_COMPLETED = new Symbol("STATE_COMPLETED");
        STATE_CANCELLED = new Symbol("STATE_CANCELLED");
        NO_RESULT = new Symbol("NO_RESULT");
    }

}
