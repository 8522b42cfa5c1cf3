/*
 * Immutable pair of long start and end values; the constructor does not check their order. DEFAULT
 * is a static int set to 0.
 */
package com.pelvalix.edgelighting.notification;

public final class LongSpan {
    public static final int DEFAULT;
    public final long end;
    public final long start;

    public LongSpan(long start2, long end2) {
        this.start = start2;
        this.end = end2;
    }

    static {
        DEFAULT = 0;
    }
}
