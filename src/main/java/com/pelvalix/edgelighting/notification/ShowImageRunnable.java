/*
 * Carries a DownloadWallpaperDialog and a path to the UI thread; both fields are fixed at
 * construction and read once in run.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.dialog.DownloadWallpaperDialog;

/** On the UI thread: hands the resolved path ("" on failure) to the dialog's caller and closes it. */
public final class ShowImageRunnable implements Runnable {
    public final DownloadWallpaperDialog dialog;
    public final String path;

    public ShowImageRunnable(DownloadWallpaperDialog dialog, String path) {
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void run() {
        if (dialog.pathCallback != null) {
            dialog.pathCallback.invoke(path);
        }
        // Dismissal happens even when no callback is set, and only after the callback has run, so
        // the callback still sees the open dialog.
        dialog.dismiss();
    }
}
