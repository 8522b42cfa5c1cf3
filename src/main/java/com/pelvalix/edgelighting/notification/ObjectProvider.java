/*
 * Provider that returns a fresh ProvidedService on each get; Holder keeps one lazily created
 * shared instance.
 */
package com.pelvalix.edgelighting.notification;

public final class ObjectProvider implements Provider {

    @Override
    public Object get() {
        return new ProvidedService();
    }

    public static final class Holder {

        public static final ObjectProvider INSTANCE = new ObjectProvider();

    }
}
