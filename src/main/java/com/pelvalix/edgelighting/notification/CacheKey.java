/*
 * Map key pairing a qualified type with a boolean flag; equality and hashing use only those two,
 * and the owner argument is not stored.
 */
package com.pelvalix.edgelighting.notification;

public class CacheKey {

    public final QualifiedType<?> key;
    public final boolean flag;

    public CacheKey(QualifiedType key, boolean flag, ComponentOwner owner) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }

        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.key.equals(key) && cacheKey.flag == flag;
    }

    @Override
    public int hashCode() {
        // Boolean hashes differ for true and false, so two keys that differ only in flag get
        // different hashes.
        return (key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(flag).hashCode();
    }
}
