/*
 * Decodes a bitmap from any source type, first reading only its bounds, then decoding again with a
 * power-of-two sample size so the result stays near the requested size.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {
    public abstract Bitmap decodeBitmap(T source, BitmapFactory.Options options);

    public final Bitmap decodeSampled(T source, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A zero or negative width or height skips the bounds pass, and the source is decoded once
        // at full size.
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        if (!options.inJustDecodeBounds) {
            return decodeBitmap(source, options);
        }
        Intrinsics.checkNotNullParameter(options, "options");
        decodeBitmap(source, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 2;
        // Example: a 4000x3000 source with 500x500 requested has halves of 2000 and 1500; size 2
        // gives 1000 and 750, so it doubles to 4; then 500 and 375 fails the test, leaving 4.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Double the sample size while the halved image still covers the requested size
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return decodeBitmap(source, options);
    }
}
