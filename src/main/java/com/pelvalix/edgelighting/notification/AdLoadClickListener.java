/*
 * Starts a rewarded-ad request for the owning UnlockWallpaperDialog on click, using its
 * isWaitingForAd flag so that taps while a request is pending do nothing.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;
import android.widget.Toast;

/**
 * クリック時に広告の読み込みを開始する（ネットワークに接続できない場合はトーストを表示する）
 */
public final class AdLoadClickListener implements View.OnClickListener {
    public final UnlockWallpaperDialog owner;

    public AdLoadClickListener(UnlockWallpaperDialog unlockWallpaperDialog) {
        this.owner = unlockWallpaperDialog;
    }

    @Override
    public final void onClick(View view) {
        UnlockWallpaperDialog dialog = this.owner;
        if (!dialog.isWaitingForAd) {
            dialog.isWaitingForAd = true;
            dialog.getAnimator().start();
            // With no network the flag and animator are reset before the toast, so a later tap can
            // retry.
            if (!NetworkUtils.isNetworkAvailable(dialog.getContext())) {
                dialog.isWaitingForAd = false;
                dialog.getAnimator().cancel();
                Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.ads_failed_to_load_please_check_your_network_and_try_again), 0).show();
                return;
            }
            // The start time is stored before the timeout runnable is posted and the ad load
            // begins.
            dialog.lastAdRequestTime = System.currentTimeMillis();
            dialog.getHandler().post(dialog.timeoutRunnable);
            dialog.loadRewardedAd();
        }
    }
}
