package com.pelvalix.edgelighting.notification;

public final class Actions {

    /** An empty method body. */
    public static void doNothing() {}

    /**
     * Kept as a call site; running it has no effect.
     */
    public static void callNoOp() {
        doNothing();
    }
}
