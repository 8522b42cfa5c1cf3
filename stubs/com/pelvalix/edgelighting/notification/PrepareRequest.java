// Stands in for SVGAPlayer's SVGAVideoEntity (renamed into the app package): the parsed item,
// here only the asset's still image.
package com.pelvalix.edgelighting.notification;

import android.graphics.Bitmap;

public final class PrepareRequest {
    public final Bitmap bitmap;

    public PrepareRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
