// Stands in for SVGAPlayer's SVGAImageView (not served here): a plain ImageView that shows the
// still image of the item it is given; nothing animates.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvalix.edgelighting.notification.PrepareRequest;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setVideoItem: shows the item's image. */
    public void setVideoItem(PrepareRequest videoItem) {
        setImageBitmap(videoItem == null ? null : videoItem.bitmap);
    }

    /** startAnimation: nothing to animate. */
    public void startAnimation() {
    }

    /** c() = stopAnimation: nothing to stop. */
    public void c() {
    }
}
