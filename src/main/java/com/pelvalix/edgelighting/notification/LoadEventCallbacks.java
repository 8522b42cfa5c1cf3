/*
 * Groups static hooks for the stages of a media load, each taking a listener, an index, a period
 * id and load data; every body is empty, so calling any of them has no effect.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.h.p;

import java.io.IOException;

public final class LoadEventCallbacks {
    public static void onLoadStarted(com.applovin.exoplayer2.h.q listener, int index, p.a_2 periodId, com.applovin.exoplayer2.h.j eventInfo,
            com.applovin.exoplayer2.h.m loadData) {
    }

    /**
     * Takes the same arguments as the started and completed hooks plus the IOException raised and
     * a flag for whether the load was canceled; none of them is used.
     */
    public static void onLoadError(com.applovin.exoplayer2.h.q listener, int index, p.a_2 periodId, com.applovin.exoplayer2.h.j eventInfo,
            com.applovin.exoplayer2.h.m loadData, IOException error, boolean canceled) {
    }

    public static void onMediaDataChanged(com.applovin.exoplayer2.h.q listener, int index, p.a_2 periodId, com.applovin.exoplayer2.h.m loadData) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.h.q listener, int index, p.a_2 periodId, com.applovin.exoplayer2.h.j eventInfo,
            com.applovin.exoplayer2.h.m loadData) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.h.q listener, int index, p.a_2 periodId, com.applovin.exoplayer2.h.j eventInfo,
            com.applovin.exoplayer2.h.m loadData) {
    }
}
