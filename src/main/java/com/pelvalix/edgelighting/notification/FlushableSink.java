package com.pelvalix.edgelighting.notification;

/**
 * Adds a single flush operation to BasePresenter2.
 */
public interface FlushableSink extends BasePresenter2 {
    void flush();
}
