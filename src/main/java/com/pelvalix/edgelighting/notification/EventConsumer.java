/*
 * Receives an event query, its metadata and a callback for it.
 */
package com.pelvalix.edgelighting.notification;

public interface EventConsumer {
    void consume(EventQuery eventQueryVar, EventMetadata eventMetadataVar, EventCallback eventCallbackVar);
}
