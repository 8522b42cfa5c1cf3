/*
 * Job handle that can also create the CancellationException describing its cancellation.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.CancellationException;

public interface CancelableScope extends JobHandle {
    CancellationException createCancellationException();
}
