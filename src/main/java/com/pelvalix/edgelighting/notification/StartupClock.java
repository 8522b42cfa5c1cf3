/*
 * Records System.nanoTime once, when the class is first initialized.
 */
package com.pelvalix.edgelighting.notification;

public final class StartupClock {
    public static final StartupClock INSTANCE = null;
    public static final long START_NANOS = System.nanoTime();
}
