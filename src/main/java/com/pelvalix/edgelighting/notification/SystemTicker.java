/*
 * Singleton time source that reads System.nanoTime, a monotonic clock for measuring intervals
 * rather than wall time.
 */
package com.pelvalix.edgelighting.notification;

public final class SystemTicker extends TimeSource {
    public static final SystemTicker INSTANCE = new SystemTicker();

    @Override
    public long read() {
        return System.nanoTime();
    }
}
