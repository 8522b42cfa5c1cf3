/*
 * Forwards a lookup result, either a file path or an empty string after an asset failure, to the
 * dialog, but only while the dialog is visible. Otherwise the result is dropped.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import com.applovin.sdk.AppLovinSdkUtils;
import com.pelvalix.edgelighting.notification.ShowImageRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {

    private final DownloadWallpaperDialog dialog;

    public ResultCallback(DownloadWallpaperDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        String result = (String) value;
        Intrinsics.checkNotNullParameter(result, "it");
        if (this.dialog.isVisible()) {
            // The dialog's lookup calls this from the IO dispatcher, so showing the image is moved
            // onto the UI thread.
            AppLovinSdkUtils.runOnUiThread(new ShowImageRunnable(this.dialog, result));
        }
        return Unit.INSTANCE;
    }
}
