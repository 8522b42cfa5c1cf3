/*
 * Digest key that combines another key with an int seed, so the same key with different seeds
 * gives different digests and unequal keys.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SeededKey implements DigestKey {
    public static final int VERSION = 0;
    public final DigestKey key;
    public final int seed;

    public SeededKey(int seed, DigestKey key) {
        this.seed = seed;
        this.key = key;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The seed is added as four big-endian bytes after the wrapped key's bytes; for example,
        // seed 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SeededKey) {
            SeededKey seededKey = (SeededKey) obj;
            // equals and hashCode both use seed and key, which keeps the two consistent.
            return this.seed == seededKey.seed && this.key.equals(seededKey.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(this.key, this.seed);
    }
}
