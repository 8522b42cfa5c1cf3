package com.pelvalix.edgelighting.notification;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every path calls callback exactly once, and "" is passed whenever no saved result exists.
 */
public final class StreamDownloadCallback implements j53 {

    public final DownloadHelper.DownloadListener progressCallback;

    public final Function1<String, Unit> callback;

    public final String fileName;

    public StreamDownloadCallback(DownloadHelper.DownloadListener listener, Function1<? super String, Unit> function1, String str) {
        this.progressCallback = listener;
        this.callback = (Function1<String, Unit>) function1;
        this.fileName = str;
    }

    @Override
    public void onFailure(i53 call, IOException iOException) {
        Intrinsics.f(call, "call");
        Intrinsics.f(iOException, "e");
        DownloadHelper.DownloadListener listener = this.progressCallback;
        if (listener != null) {
            // Only a transport failure notifies the listener. A non-success status reaches
            // callback but not onFailed.
            listener.onFailed();
        }
        this.callback.invoke("");
    }

    @Override
    public void onResponse(i53 call, Response response) throws IOException {
        Unit unit;
        Intrinsics.f(call, "call");
        Intrinsics.f(response, "response");
        // The body is read only when c() holds.
        if (response.c()) {
            l63 body = response.g;
            if (body != null) {
                Function1<String, Unit> function1 = this.callback;
                String str = this.fileName;
                DownloadHelper.DownloadListener listener = this.progressCallback;
                InputStream byteStream = body.byteStream();
                function1.invoke(DownloadHelper.Companion.saveStream(byteStream, str, listener));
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
        // A non-success response also reports "", without calling onFailed.
        this.callback.invoke("");
    }
}
