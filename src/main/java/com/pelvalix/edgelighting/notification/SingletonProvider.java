/*
 * A Provider whose get returns DefaultProvider.INSTANCE, throwing NullPointerException if that is
 * null. The provider itself is created lazily, when InstanceHolder is first loaded.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Objects;

public final class SingletonProvider implements Provider {

    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }

    @Override
    public Object get() {
        DefaultProvider provided = DefaultProvider.INSTANCE;
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
