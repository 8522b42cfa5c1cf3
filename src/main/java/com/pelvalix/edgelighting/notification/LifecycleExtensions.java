/*
 * Static helper that returns the owner's lifecycle; a null owner throws NullPointerException.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleExtensions {
    @NonNull
    public static Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
