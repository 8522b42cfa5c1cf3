/*
 * Holds one static constant, read from CoroutineSingletons.COROUTINE_SUSPENDED when the class
 * initializes.
 */
package com.pelvalix.edgelighting.notification;

public final class CoroutineSuspendedHolder {
    public static final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
