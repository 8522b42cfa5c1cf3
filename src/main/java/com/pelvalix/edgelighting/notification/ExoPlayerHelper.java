/*
 * Static hook that accepts a format value and does nothing with it.
 */
package com.pelvalix.edgelighting.notification;

public final class ExoPlayerHelper {
    public static void onFormatSelected(com.applovin.exoplayer2.e.a_2.f value) {
    }
}
