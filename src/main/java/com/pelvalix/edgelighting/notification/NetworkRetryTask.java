package com.pelvalix.edgelighting.notification;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

/**
 * Runs one attempt for a request: dispatches it when a network is connected, otherwise
 * hands it to the guard; on a guard failure it is scheduled again. Completion is always signalled.
 */
public final class NetworkRetryTask implements Runnable {
  public final NetworkDispatcher dispatcher;
  public final EventQuery request;
  public final int attempt;
  public final Runnable onComplete;

  public NetworkRetryTask(
          NetworkDispatcher dispatcher,
          EventQuery request,
          int attempt,
          Runnable onComplete
  ) {
    this.dispatcher = dispatcher;
    this.request = request;
    this.attempt = attempt;
    this.onComplete = onComplete;
  }

  @Override
  public final void run() {
    Objects.requireNonNull(dispatcher);
    try {
      // Store cleanup runs under the guard before the connectivity check, on every attempt; its
      // SynchronizationException also skips dispatch and reschedules.
      dispatcher.guard.runCriticalSection(dispatcher.eventStore::cleanUp);
      NetworkInfo activeNetworkInfo =
              ((ConnectivityManager) dispatcher.context.getSystemService("connectivity"))
                      .getActiveNetworkInfo();
      // Null info means no active network; it takes the offline path like a disconnected one.
      if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
        dispatcher.guard.runCriticalSection(new OfflineUploadSection(dispatcher, request, attempt));
      } else {
        dispatcher.dispatch(request, attempt);
      }
    } catch (SynchronizationException e) {
      // Only SynchronizationException is caught here; attempt 2 is rescheduled as 3.
      dispatcher.scheduler.schedule(request, attempt + 1);
    } finally {
      // Runs even when another exception propagates.
      onComplete.run();
    }
  }
}
