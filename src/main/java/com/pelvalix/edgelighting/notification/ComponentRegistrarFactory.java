/*
 * Singleton component factory that builds a ServiceRegistry from the container's CoreApp instance
 * plus providers, not instances, for the user agent and heartbeat.
 */
package com.pelvalix.edgelighting.notification;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public static final ComponentRegistrarFactory INSTANCE = new ComponentRegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ServiceRegistry(container.get(CoreApp.class), container.getProvider(UserAgentProvider.class), container.getProvider(HeartbeatProvider.class));
    }
}
