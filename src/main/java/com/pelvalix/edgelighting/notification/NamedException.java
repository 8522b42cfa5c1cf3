/*
 * Exception that only passes a required message up to BaseException.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

public class NamedException extends BaseException {
    public NamedException(@NonNull String message) {
        super(message);
    }
}
