/*
 * Click handler on the big promo card's button that opens a fixed package's page in the store.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.view.BigNativeAdView;

/** The big promo card's download button: opens the music player's store page. */
public final class MusicPlayerClickListener implements View.OnClickListener {
    private final BigNativeAdView view;

    public MusicPlayerClickListener(BigNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The card's own context is used rather than that of the clicked child view; null is
        // passed as the third argument.
        CoroutineUtilsKt.openAppInStore(view.getContext(), "com.play.music.player.mp3.audio", null);
    }
}
