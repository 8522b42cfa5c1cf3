/*
 * Static bridge that returns the collection that ap.B gives for the given object.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

public final class CollectionUtil {

    public static Collection getCollection(ap source, Object obj) {
        return source.B(obj);
    }
}
