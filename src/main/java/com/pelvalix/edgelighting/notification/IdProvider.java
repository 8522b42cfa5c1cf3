/*
 * Supplies a string id, declared non-null, through a single getter.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

public interface IdProvider {
    @NonNull
    public String getId();
}
