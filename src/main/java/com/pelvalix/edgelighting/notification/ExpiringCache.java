/*
 * Manager config for ad load requests that starts with no items and uses a 3,000,000 ms timeout,
 * which is 50 minutes.
 */
package com.pelvalix.edgelighting.notification;

public class ExpiringCache extends ManagerConfig<AdLoadRequest> {
    public boolean shouldRefresh = true;

    public ExpiringCache() {
        super();
        items.clear();
    }

    @Override
    public long getTimeoutMillis() {
        return 3000000L;
    }
}
