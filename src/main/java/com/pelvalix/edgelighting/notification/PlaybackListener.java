/*
 * Callbacks for a selection change and for a selection update that carries a flag.
 */
package com.pelvalix.edgelighting.notification;

public interface PlaybackListener {
    void onSelectionChanged(EventQuery eventQueryVar, int i);

    void onSelectionUpdated(EventQuery eventQueryVar, int i, boolean z);
}
