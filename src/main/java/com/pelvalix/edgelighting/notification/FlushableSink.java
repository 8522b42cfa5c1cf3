package com.pelvalix.edgelighting.notification;

/**
 * Adds a single flush operation to AttachablePresenter.
 */
public interface FlushableSink extends AttachablePresenter {
    void flush();
}
