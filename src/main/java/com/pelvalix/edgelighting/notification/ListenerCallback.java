/*
 * A JobHandle that also receives events carrying a CancelableScope.
 */
package com.pelvalix.edgelighting.notification;

public interface ListenerCallback extends JobHandle {
    void onEvent(CancelableScope cancelableScope);
}
