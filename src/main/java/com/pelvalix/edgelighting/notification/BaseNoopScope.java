/*
 * Base class for no-op scopes; it passes null to the ScopeBase constructor.
 */
package com.pelvalix.edgelighting.notification;

public abstract class BaseNoopScope extends ScopeBase implements NoopScope {
    public static final int VERSION = 0;

    protected BaseNoopScope() {
        super(null);
    }
}
