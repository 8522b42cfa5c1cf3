/*
 * Builds a jq0 exception from a message and an optional cause; the overloads that also take an int
 * pass on only the message and cause.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EdgeLightingException extends jq0 {

    public EdgeLightingException(@NonNull String str) {
        super(str);
    }

    public EdgeLightingException(@NonNull String str, @Nullable Throwable th) {
        super(str, th);
    }

    public EdgeLightingException(@NonNull String str, @NonNull int i) {
        super(str);
    }

    public EdgeLightingException(@NonNull String str, @Nullable Throwable th, @NonNull int i) {
        super(str, th);
    }
}
