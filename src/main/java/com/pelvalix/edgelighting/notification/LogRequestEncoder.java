/*
 * Encodes a LogBatch by adding a single field named logRequest to a RequestBodyWriter, holding
 * whatever the batch's getLogRequests returns.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;

public final class LogRequestEncoder implements ConfigurableEncoder {
   public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
   public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

   @Override
   public void encode(Object input, Object target) throws IOException {
      // Wrong argument types fail with ClassCastException before anything is written.
      LogBatch logRequest = (LogBatch) input;
      RequestBodyWriter writer = (RequestBodyWriter) target;
      writer.add(logRequestKey, logRequest.getLogRequests());
   }
}
