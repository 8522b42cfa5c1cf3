/*
 * Holds a static update method that ignores both its source and its value.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.k.v;

public final class ExoPlayerUtils {
    // No-op.
    public static void update(v source, long value) {
    }
}
