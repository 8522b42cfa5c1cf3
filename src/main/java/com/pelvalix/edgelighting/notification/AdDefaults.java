/*
 * Publishes shared Dispatcher constants: FALLBACK_RESULT from FallbackDefaults, DEFAULT_RESULT
 * from PrimaryDefaults set in a static block, and NONE, which is null.
 */
package com.pelvalix.edgelighting.notification;

public final class AdDefaults {
    public static final AdDefaults NONE = null;
    public static final Dispatcher FALLBACK_RESULT = FallbackDefaults.dispatcher;
    public static final Dispatcher DEFAULT_RESULT;

    static {
        // Touches DispatcherHolder so that it is initialized first.
        DispatcherHolder holder = DispatcherHolder.INSTANCE;
        DEFAULT_RESULT = PrimaryDefaults.dispatcher;
    }
}
