/*
 * Final string pair built from two non-null strings, passed unchanged to StringPair.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

public final class PairedKey
extends StringPair {
    public PairedKey(@NonNull String first, @NonNull String second) {
        super(first, second);
    }
}
