/*
 * Receives the outcome of an AssetCacheManager load for a list of SVGAImageView views, applying
 * success to each view in list order.
 */
package com.pelvalix.edgelighting.notification;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * Hands one loaded SVGA item to every view of the list and starts them; a failed load leaves the
 * views as they are.
 */
public final class SvgaListCallback implements AssetCacheManager.ErrorInfo {
    public final List<SVGAImageView> views;

    public SvgaListCallback(List<SVGAImageView> views) {
        this.views = views;
    }

    @Override
    public void onComplete(PrepareRequest videoItem) {
        // The one PrepareRequest is shared by all views; an empty list does nothing.
        for (SVGAImageView view : views) {
            view.setVideoItem(videoItem);
            view.startAnimation();
        }
    }

    @Override
    public void onError() {
    }
}
