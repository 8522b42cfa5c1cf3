/*
 * Future that also accepts a listener and the executor to run it on.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V>
extends Future<V> {
    public void addListener(Runnable listener, Executor executor);
}
