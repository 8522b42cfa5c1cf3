/*
 * Supplies equals, hashCode and toString for multi-value maps by casting this to
 * MapBackedMultiValueMap and using its backing map. Two instances are equal when their asMap views
 * are equal.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractMapView<K, V> implements MultiValueMap<K, V> {
    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // Any MultiValueMap can match, not only another subclass of this type, since only the
        // asMap views are compared.
        if (obj instanceof MultiValueMap) {
            MultiValueMap other = (MultiValueMap) obj;
            Map map = ((MapBackedMultiValueMap) this).asMap();
            return ((MapView) map).equals(other.asMap());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((MapBackedMultiValueMap) this).map.hashCode();
    }

    @Override
    public String toString() {
        return ((MapBackedMultiValueMap) this).map.toString();
    }
}
