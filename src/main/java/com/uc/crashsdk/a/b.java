/*
 * Saves strings to files in a keyed XOR form with a two-byte checksum trailer, reads such files
 * back with checksum checking, and gzips files to a new path. The two-argument a encodes with key
 * array a and overwrites the file. The one-argument a reads the whole file, decodes it with the
 * same key and gives null when the check fails. The three-argument a compresses the file, and it
 * returns the new path, or the input path when it skips compression or fails.
 */
package com.uc.crashsdk.a;

import com.pelvalix.edgelighting.notification.EdgeAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class b {
   /**
    * Keys must hold exactly eight entries; both b and a reject any other length. Only the low byte
    * of each entry survives the byte casts.
    */
   private static final int[] a = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
   private static final int[] b = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
   private static final int[] c = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

   // XORs the data with the key and appends two checksum bytes.
   private static byte[] b(byte[] data, int[] key) {
      // Null data, a null key or a key whose length is not eight gives null.
      if (data != null && key != null && key.length == 8) {
         int length = data.length;
         byte[] encoded;
         try {
            encoded = new byte[length + 2];
         } catch (Exception e) {
            g.a(e);
            return null;
         }

         byte checksum = 0;
         for (int i = 0; i < length; i++) {
            byte value = data[i];
            // The key repeats every eight bytes, and the checksum is the XOR of the plain bytes.
            // For data {1, 2, 4} the checksum is 7, and the two trailer bytes are key[0]^7 and
            // key[1]^7.
            encoded[i] = (byte)(key[i % 8] ^ value);
            checksum ^= value;
         }

         encoded[length] = (byte)(key[0] ^ checksum);
         encoded[length + 1] = (byte)(key[1] ^ checksum);
         return encoded;
      } else {
         return null;
      }
   }

   // Reverses b(byte[], int[]); returns null when the checksum bytes don't match.
   private static byte[] a(byte[] data, int[] key) {
      // Inputs shorter than the two-byte trailer give null.
      if (data.length >= 2 && key != null && key.length == 8) {
         int length = data.length - 2;
         byte[] decoded;
         try {
            decoded = new byte[length];
         } catch (Exception e) {
            g.a(e);
            return null;
         }

         byte checksum = 0;
         for (int i = 0; i < length; i++) {
            decoded[i] = (byte)(data[i] ^ key[i % 8]);
            // The checksum is rebuilt from the decoded bytes so that it can be compared with both
            // trailer bytes.
            checksum ^= decoded[i];
         }

         // Masking with 255 and casting reproduces the encoder's narrowing, so the comparison is
         // between byte values.
         if (data[length] == (byte)((key[0] ^ checksum) & 255) && data[length + 1] == (byte)((key[1] ^ checksum) & 255)) {
            return decoded;
         }
         return null;
      } else {
         return null;
      }
   }

   public static String a(String path) {
      File file = new File(path);
      if (!file.exists()) {
         return null;
      }

      FileInputStream stream = null;
      try {
         stream = new FileInputStream(file);
         // The buffer is sized to the file length and filled by a single read call.
         byte[] data = new byte[(int)file.length()];
         stream.read(data);
         g.a(stream);
         stream = null;
         // Decoded with the same key array that the two-argument a writes with.
         byte[] decoded = a(data, a);
         // A checksum failure and an empty payload both give null.
         if (decoded == null || decoded.length <= 0) {
            return null;
         }
         // A trailing newline is dropped.
         int last = decoded.length - 1;
         // Byte 10 is a newline, so a stored "ok\n" comes back as "ok"; the string uses the
         // default charset.
         return decoded[last] == 10 ? new String(decoded, 0, last) : new String(decoded);
      } catch (Exception e) {
         g.a(e);
         return null;
      } finally {
         g.a(stream);
      }
   }

   public static String a(String path, String suffix, boolean compress) {
      if (!compress) {
         return path;
      } else if (g.a(path)) {
         return path;
      } else {
         File file = new File(path);
         // Only existing files of at most 3145728 bytes (3 MiB) are compressed; anything else
         // falls through and returns the original path.
         if (file.exists() && file.length() <= 3145728L) {
            byte[] data = g.e(file);
            if (data != null && data.length > 0) {
               if (compress) {
                  ByteArrayOutputStream byteStream = null;
                  GZIPOutputStream gzipStream = null;
                  try {
                     byteStream = new ByteArrayOutputStream();
                     gzipStream = new GZIPOutputStream(byteStream);
                     gzipStream.write(data);
                     byteStream.flush();
                  } catch (Throwable e) {
                     g.a(e);
                  } finally {
                     g.a(byteStream);
                     g.a(gzipStream);
                  }

                  boolean compressed;
                  try {
                     data = byteStream.toByteArray();
                     compressed = true;
                  } catch (Throwable e) {
                     g.a(e);
                     compressed = false;
                  }

                  // If compression produced nothing, the caller gets back the uncompressed input
                  // path.
                  if (!compressed || data == null || data.length <= 0) {
                     return path;
                  }

                  String targetPath = EdgeAnalytics.concat(path, suffix);
                  String writePath;
                  boolean replace;
                  // When the target equals the file's name, the data is first written to a ".tmp"
                  // sibling, then the original is deleted and the temporary file renamed over it.
                  if (targetPath.equals(file.getName())) {
                     writePath = EdgeAnalytics.concat(targetPath, ".tmp");
                     replace = true;
                  } else {
                     replace = false;
                     writePath = targetPath;
                  }

                  File outFile = new File(writePath);
                  boolean written = true;
                  if (!g.a(outFile, data)) {
                     written = false;
                  } else if (replace) {
                     file.delete();
                     outFile.renameTo(file);
                  }

                  // On success the returned path is path + suffix, even when the original file was
                  // replaced in place.
                  if (written) {
                     return targetPath;
                  }
               }
            }
         }

         return path;
      }
   }

   /**
    * Returns true only when the encoded bytes were fully written; a failed open or a rejected
    * encoding gives false.
    */
   public static boolean a(String path, String content) {
      FileOutputStream stream;
      try {
         File file = new File(path);
         if (file.exists()) {
            file.delete();
         }
         stream = new FileOutputStream(file);
      } catch (Throwable e) {
         g.a(e);
         stream = null;
      }

      if (stream == null) {
         return false;
      }

      // The content is encoded from its default-charset bytes with key array a, the key the
      // one-argument a reads with.
      byte[] encoded = b(content.getBytes(), a);
      if (encoded == null) {
         g.a(stream);
         return false;
      }

      boolean written = false;
      try {
         stream.write(encoded);
         written = true;
      } catch (Throwable e) {
         g.a(e);
      } finally {
         g.a(stream);
      }

      return written;
   }
}
