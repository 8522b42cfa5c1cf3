/*
 * Contract for turning an event batch into a backend response and for intercepting one event's
 * metadata.
 */
package com.pelvalix.edgelighting.notification;

public interface EventInterceptor {
    BackendResponse process(EventBatch eventBatch);

    EventMetadata intercept(EventMetadata eventMetadata);
}
