/*
 * Request body backed by a BufferedSource that already holds the content. The length is the
 * source's current size, the content type is the stored value, and writeTo writes the content to
 * the sink.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;

public final class SourceRequestBody extends RequestBody {
   public final MediaType contentType;
   public final BufferedSource content;

   public SourceRequestBody(MediaType contentType, BufferedSource content) {
      super();
      this.contentType = contentType;
      this.content = content;
   }

   @Override
   public long contentLength() {
      return this.content.size();
   }

   @Override
   public MediaType contentType() {
      return this.contentType;
   }

   @Override
   public void writeTo(BufferedSink sink) throws IOException {
      // Kotlin's Intrinsics check throws at once if sink is null.
      Intrinsics.checkNotNullParameter(sink, "sink");
      sink.write(this.content);
   }
}
