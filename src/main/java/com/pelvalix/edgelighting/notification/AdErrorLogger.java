/*
 * Static hook taking a fullscreen ad implementation and a MaxError; its body is empty, so calls
 * have no effect.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;

public final class AdErrorLogger {
    public static void logError(MaxFullscreenAdImpl.d adImpl, MaxError error) {
    }
}
