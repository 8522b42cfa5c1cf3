// Stands in for SVGAPlayer's SVGAParser (renamed into the app package): load(name, callback)
// reads the named file from assets/ and decodes it as a plain image, at once on the calling thread.
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class AssetCacheManager {

    public interface ErrorInfo {
        void onComplete(PrepareRequest videoItem);

        void onError();
    }

    public final Context context;

    public AssetCacheManager(Context context) {
        this.context = context;
    }

    /**
     * SVGAParser parses off the calling thread; this decodes a bitmap before returning.
     */
    public final void load(String name, ErrorInfo callback) {
        Bitmap bitmap = null;
        try (InputStream in = context.getAssets().open(name)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        if (bitmap == null) {
            callback.onError();
        } else {
            callback.onComplete(new PrepareRequest(bitmap));
        }
    }
}
