/*
 * TimeReader backed by SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep
 * and unaffected by wall-clock changes.
 */
package com.pelvalix.edgelighting.notification;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeReader {
    @Override
    public long reading() {
        return SystemClock.elapsedRealtime();
    }
}
