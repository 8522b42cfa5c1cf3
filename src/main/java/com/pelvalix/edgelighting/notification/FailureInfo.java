/*
 * Subclasses supply, through getFailure, the Throwable that caused the failure.
 */
package com.pelvalix.edgelighting.notification;

/**
 * Describes operation failure.
 */
public abstract class FailureInfo {
    public abstract Throwable getFailure();
}
