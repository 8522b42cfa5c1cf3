/*
 * The constructor wraps the deferred remote-config provider in a RemoteConfigService and the
 * repository provider in a ConfigServiceProvider, and allocates a HashMap.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ServiceRegistry {
    public ServiceRegistry(@NonNull EventBus eventBus, DeferredProvider<RemoteConfig> remoteConfig, DeferredProvider<Repository> vungleRepository) {
        new HashMap<>();
        new RemoteConfigService(remoteConfig);
        new ConfigServiceProvider(vungleRepository);
    }
}
