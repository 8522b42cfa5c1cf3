/*
 * Reads an image's orientation from a ParcelFileDescriptor with a Glide ImageHeaderParser. The
 * descriptor is rewound, wrapped in a pooled input stream and parsed. In finally, the stream is
 * closed and the descriptor rewound again, so it is back at its start for the next reader whether
 * parsing succeeds or throws.
 */
package com.pelvalix.edgelighting.notification;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ParcelFileDescriptorHeaderReader implements OrientationReader {
   public final ParcelFileDescriptorRewinder rewinder;
   public final ArrayPool arrayPool;

   public ParcelFileDescriptorHeaderReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
      this.rewinder = rewinder;
      this.arrayPool = arrayPool;
   }

   @Override
   public int getOrientation(ImageHeaderParser parser) throws IOException {
      ArrayPoolInputStream stream = null;

      try {
         stream = new ArrayPoolInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
         return parser.getOrientation(stream, this.arrayPool);
      } finally {
         if (stream != null) {
            try {
               // A close failure is ignored so that the rewind below still runs.
               stream.close();
            } catch (IOException ignored) {
            }
         }

         this.rewinder.rewindAndGet();
      }
   }
}
