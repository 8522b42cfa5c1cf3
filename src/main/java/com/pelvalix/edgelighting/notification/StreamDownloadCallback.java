/*
 * OkHttp Callback that saves a downloaded body through WallpaperStorage.writeStream and reports a
 * String to the callback function. On success that String is writeStream's return value. It is an
 * empty string after a network failure, an unsuccessful status or a missing body. The optional
 * DownloadListener is passed on to writeStream and receives onFailed only from onFailure.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamDownloadCallback implements Callback {

    public final WallpaperStorage.DownloadListener progressCallback;

    public final Function1<String, Unit> callback;

    public final String fileName;

    public StreamDownloadCallback(WallpaperStorage.DownloadListener listener, Function1<? super String, Unit> function1, String str) {
        this.progressCallback = listener;
        this.callback = (Function1<String, Unit>) function1;
        this.fileName = str;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        WallpaperStorage.DownloadListener listener = this.progressCallback;
        if (listener != null) {
            // HTTP error statuses do not reach this; only transport failures notify the listener.
            listener.onFailed();
        }
        // An empty string is the failure signal used on every failure path.
        this.callback.invoke("");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Unit unit;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is read only when isSuccessful() holds.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                Function1<String, Unit> function1 = this.callback;
                String str = this.fileName;
                WallpaperStorage.DownloadListener listener = this.progressCallback;
                // This path does not close the response itself; the open stream goes straight to
                // writeStream.
                InputStream byteStream = body.byteStream();
                function1.invoke(WallpaperStorage.INSTANCE.writeStream(byteStream, str, listener));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // A successful response without a body counts as a failed download
            if (unit == null) {
                this.callback.invoke("");
                return;
            }
            return;
        }
        // Closes the unread body of an error response, which releases the connection, before
        // reporting failure.
        response.close();
        this.callback.invoke("");
    }
}
