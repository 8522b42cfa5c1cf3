/*
 * Combines the lifecycle and state listener contracts into one type.
 */
package com.pelvalix.edgelighting.notification;

public interface AdEventListener extends AdLifecycleListener, AdStateListener  {}
