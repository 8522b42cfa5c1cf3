/*
 * ApiException subclass whose constructor forwards both non-null strings unchanged to
 * ApiException.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

public class ValuePair extends ApiException {
    public ValuePair(@NonNull String clientId,@NonNull String value) {
        super(clientId, value);
    }
}
