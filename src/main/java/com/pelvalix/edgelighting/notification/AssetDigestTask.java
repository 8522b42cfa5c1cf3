/*
 * Opens a named asset through the owner's context, derives a cache filename from an MD5 digest of
 * the asset's URI, and hands the open stream, that filename and the callback to the owner's
 * decodeFromStream. Because it is a Runnable, the work can be posted to any executor, and all
 * inputs are fixed at construction.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

public final class AssetDigestTask implements Runnable {
    public final AssetCacheManager owner;
    public final String assetName;
    public final AssetCacheManager.ErrorInfo callback;

    @Override
    public final void run() {
        try {
            AssetCacheManager manager = this.owner;
            String name = this.assetName;
            AssetCacheManager.ErrorInfo callback2 = this.callback;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            Intrinsics.checkNotNullParameter(name, "$name");
            Context context2 = manager.context;
            // If the context, the asset manager or the opened stream is null, run() returns
            // quietly: nothing is decoded and the callback is never reached.
            if (context2 != null) {
                AssetManager assetManager = context2.getAssets();
                if (assetManager != null) {
                    InputStream it = assetManager.open(name);
                    if (it != null) {
                        // The cache key is the lowercase hex MD5 of the asset URI.
                        String assetUri = "file:///assets/" + name;
                        Intrinsics.checkNotNullParameter(assetUri, "str");
                        MessageDigest instance = MessageDigest.getInstance("MD5");
                        Charset forName = Charset.forName("UTF-8");
                        Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
                        byte[] bytes = assetUri.getBytes(forName);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        instance.update(bytes);
                        byte[] digest2 = instance.digest();
                        Intrinsics.checkNotNull(digest2);
                        String filename = "";
                        // Each of the 16 digest bytes becomes two hex digits, so the name is
                        // always 32 characters; %02x on a Byte prints its unsigned 8-bit value,
                        // e.g. -1 gives "ff" and 10 gives "0a".
                        for (byte element : digest2) {
                            filename = EdgeAnalytics.newBuilder(filename).append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(element)}, 1))).toString();
                        }
                        // run() never closes the stream itself; it is passed on still open.
                        manager.decodeFromStream(it, filename, callback2, true);
                    }
                }
            }
        } catch (Throwable thrown) {
            // An IOException from open reaches the caller of run() as-is, not wrapped.
            throw rethrow(thrown);
        }
    }

    public AssetDigestTask(AssetCacheManager owner, String assetName, AssetCacheManager.ErrorInfo callback) {
        this.owner = owner;
        this.assetName = assetName;
        this.callback = callback;
    }

    // Rethrows any exception, checked ones included, unchanged out of run().
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
