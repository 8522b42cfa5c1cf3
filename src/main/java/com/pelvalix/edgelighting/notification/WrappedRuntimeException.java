/*
 * Unchecked exception whose message and cause both go to RuntimeException.
 */
package com.pelvalix.edgelighting.notification;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
