/*
 * Singleton event handler whose handle method never returns normally: after the null check on the
 * event, Objects.requireNonNull(null) throws NullPointerException.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Objects;

public final class FailingEventListener
implements EventHandler {
    public static final FailingEventListener INSTANCE = new FailingEventListener();

    @Override
    public final void handle(Event failingEvent) {
        Objects.requireNonNull(failingEvent);
        Objects.requireNonNull(null);
        throw null;
    }
}
