/*
 * canHandle always returns false, whatever item it is given.
 */
package com.pelvalix.edgelighting.notification;

public final class FormatUtil {
    public static boolean canHandle(com.applovin.exoplayer2.d.f item) {
        return false;
    }
}
