/*
 * Connects a WallpaperStorage download to DownloadWallpaperDialog so that the dialog can stop it.
 * The dialog's lookup stores a cancel function through setCancelCallback. It also calls
 * bindDismissCallback, which puts a CancelDownload into the dialog's dismissCallback for its
 * onDestroy to run.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import com.pelvalix.edgelighting.notification.WallpaperStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadCallback implements WallpaperStorage.DownloadListener {

    private final DownloadWallpaperDialog dialog;

    public Function0<Unit> cancelCallback;

    public DownloadCallback(DownloadWallpaperDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void setCancelCallback(Function0<Unit> call) {
        this.cancelCallback = call;
    }

    // Lets the dialog cancel the pending download when it is destroyed
    @Override
    public void bindDismissCallback() {
        this.dialog.dismissCallback = new CancelDownload(this);
    }

    class CancelDownload extends Lambda implements Function0 {

        private final DownloadCallback listener;

        CancelDownload(DownloadCallback listener) {
            super(0);
            this.listener = listener;
        }

        @Override
        public Object invoke() {
            // The cancel function is read when this runs, not when it is bound, so one set after
            // bindDismissCallback, as the dialog's lookup does, is still used. With none set, this
            // does nothing.
            Function0<Unit> function0 = this.listener.cancelCallback;
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
