/*
 * Exception passing a detail message and a second string straight to ApiException.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

public class TwoArgException extends ApiException {
    public TwoArgException(@NonNull String detailMessage, @NonNull String exception) {
        super(detailMessage, exception);
    }
}
