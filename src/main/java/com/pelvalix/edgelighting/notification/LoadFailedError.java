/*
 * Vungle error with code 10011 and null for every nullable argument.
 */
package com.pelvalix.edgelighting.notification;

public final class LoadFailedError
extends VungleError {
    public LoadFailedError() {
        super(10011, null, null, null, null, null, 62, null);
    }
}
