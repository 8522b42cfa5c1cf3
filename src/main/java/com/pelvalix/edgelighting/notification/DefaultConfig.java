/*
 * BaseConfig preset that passes 10040 first, 62 seventh, and null elsewhere.
 */
package com.pelvalix.edgelighting.notification;

public final class DefaultConfig extends BaseConfig {
    public DefaultConfig() {
        super(Integer.valueOf(10040), null, null, null, null, null, 62, null);
    }
}
