/*
 * Removes a config listener from EdgeLightingManager when the lifecycle it observes ends. The
 * caller sets configsListener and adds this observer to a lifecycle, and on ON_DESTROY that same
 * function is removed from the shared listener list.
 */
package com.base.edgelightinglibrary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;

public final class ConfigsListenerRemover implements LifecycleObserver {
    public Function1<String, Unit> configsListener;

    /**
     * Runs when the observed lifecycle owner is destroyed, so this listener stops receiving config
     * changes once the owner is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onActivityDestroy() {
        EdgeLightingManager.configChangeListeners.remove(configsListener);
    }

}
