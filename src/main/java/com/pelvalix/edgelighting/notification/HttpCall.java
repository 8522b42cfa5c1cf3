/*
 * A single HTTP call that can run synchronously or be enqueued with a callback, and can be
 * cancelled. CallFactory makes calls from requests.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;

public interface HttpCall extends Cloneable {
   Request request();

   Response execute() throws IOException;

   void enqueue(Callback2 callback);

   void cancel();

   boolean isCanceled();

   public interface CallFactory {
      HttpCall newCall(Request request);
   }
}
