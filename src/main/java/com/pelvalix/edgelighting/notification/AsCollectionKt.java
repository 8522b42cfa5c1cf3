/*
 * Static helper that returns the Collection produced by calling j on the given receiver with the
 * given object.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.common.a.z;

import java.util.Collection;

public final class AsCollectionKt {
    public static Collection asCollection(z receiver, Object obj) {
        return receiver.j(obj);
    }
}
