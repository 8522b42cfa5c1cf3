/*
 * Lookup from a string key to an EventInterceptor, which may be null.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;

public interface ValueLookup {
    @Nullable
    EventInterceptor get(String str);
}
