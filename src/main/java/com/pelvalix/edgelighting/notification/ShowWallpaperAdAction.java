/*
 * Action run when a wallpaper is picked. It shows the "Inter_SetWallpaper" interstitial, passing a
 * callback that wraps the caller's finish function. It then closes the loading dialog half a
 * second later, whatever the ad does.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.os.Handler;

import com.basic.withoutbinding.SafeHandler;

import com.pelvalix.edgelighting.notification.ui.activity.PicturePickActivity;
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowWallpaperAdAction
extends Lambda
implements Function0 {
    public final PicturePickActivity activity;
    public final Function0<Unit> onAdFinished;
    public final LoadingAdsDialog dialog;

    public ShowWallpaperAdAction(PicturePickActivity picturePickActivity, Function0<Unit> onAdFinished, LoadingAdsDialog dialog) {
        super(0);
        this.activity = picturePickActivity;
        this.onAdFinished = onAdFinished;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // onAdFinished is not called directly here; it runs only through the BackgroundCallback
        // given to the ad manager.
        AdManager2.getInstance().showInterstitial(this.activity, "Inter_SetWallpaper", new BackgroundCallback(this.onAdFinished));
        Context context = BaseApplication.getAppContext();
        Handler handler = new SafeHandler(context);
        LoadingAdsDialog dialog = this.dialog;
        // The 500 ms delay keeps the loading dialog on screen briefly while the interstitial
        // opens. The handler is built on the application context rather than on the activity.
        handler.postDelayed(new DismissDialogRunnable(dialog), 500L);
        return Unit.INSTANCE;
    }
}
