/*
 * Load callback for an SVGA animation. On completion it posts the loaded item to the
 * SVGAImageView, and on error it does nothing. The view is held through a WeakReference.
 */
package com.pelvalix.edgelighting.notification;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaVideoCallback implements AssetCacheManager.ErrorInfo {
    public final WeakReference<SVGAImageView> viewRef;

    public SvgaVideoCallback(WeakReference<SVGAImageView> viewRef) {
        this.viewRef = viewRef;
    }

    @Override // com.pelvalix.edgelighting.notification.AssetCacheManager.ErrorInfo
    public void onComplete(final PrepareRequest videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        // If the view has already been collected, the loaded item is dropped.
        final SVGAImageView target = this.viewRef.get();
        if (target != null) {
            // post queues the work on the view's UI thread, so setVideoItem runs there whatever
            // thread delivers the result.
            target.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    target.setVideoItem(videoItem);
                }
            });
        }
    }

    @Override // com.pelvalix.edgelighting.notification.AssetCacheManager.ErrorInfo
    public void onError() {
    }
}
