/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package com.pelvalix.edgelighting.notification;

public final class ChainedRuntimeException
extends RuntimeException {
    public ChainedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
