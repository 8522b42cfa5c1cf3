/*
 * Shared instance that produces h_2 arrays. createExtractors returns the result of a library
 * static call, and the Uri-and-map method passes itself and both arguments to
 * ExtractorUtil.sniffExtractors.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class ExtractorFactory2 implements com.applovin.exoplayer2.e.l {
    public static final ExtractorFactory2 INSTANCE = new ExtractorFactory2();

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.e.g();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorUtil.sniffExtractors(this, uri, map);
    }
}
