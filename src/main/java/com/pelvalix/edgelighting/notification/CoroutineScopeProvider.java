/*
 * Single-method contract for objects that supply a CoroutineContext.
 */
package com.pelvalix.edgelighting.notification;

public interface CoroutineScopeProvider {
    CoroutineContext getCoroutineContext();
}
