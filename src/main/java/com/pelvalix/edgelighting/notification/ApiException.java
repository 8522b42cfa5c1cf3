/*
 * Exception that carries a client ID along with its message. checkNotEmpty throws at construction
 * when the ID is null or empty.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class ApiException extends BaseException {
    public final String clientId;

    public ApiException(@NonNull String clientId, @NonNull String message) {
        super(message);
        this.clientId = Preconditions.checkNotEmpty(clientId);
    }
}
