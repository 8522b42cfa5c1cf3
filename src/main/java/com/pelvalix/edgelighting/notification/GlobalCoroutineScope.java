/*
 * Singleton scope provider whose coroutine context is the DefaultDispatchers instance on every
 * call.
 */
package com.pelvalix.edgelighting.notification;

public final class GlobalCoroutineScope implements CoroutineScopeProvider {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return DefaultDispatchers.INSTANCE;
    }
}
