/*
 * Immutable value that pairs an event list with a nullable extras byte array, and compares by
 * value with any BackendRequestBase.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
    public final Iterable<EventMetadata> events;
    public final byte[] extras;

    public BackendRequest(Iterable<EventMetadata> iterable, byte[] bArr) {
        this.events = iterable;
        this.extras = bArr;
    }

    @Override
    public Iterable<EventMetadata> getEvents() {
        return this.events;
    }

    @Override
    @Nullable
    public byte[] getExtras() {
        return this.extras;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendRequestBase) {
            BackendRequestBase other = (BackendRequestBase) obj;
            if (this.events.equals(other.getEvents())) {
                // Extras compare by content, not by reference. For another BackendRequest the
                // field is read directly, otherwise getExtras is used, and two null arrays count
                // as equal.
                if (Arrays.equals(this.extras, other instanceof BackendRequest ? ((BackendRequest) other).extras : other.getExtras())) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two hashes with the prime 1000003, so equal events and equal extras bytes give
        // equal hashes.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
