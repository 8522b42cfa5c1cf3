/*
 * One shared extractor factory: the Uri and Map overload hands itself to
 * ExtractorFactoryDefaults.createExtractors, and the no-argument overload returns the array from
 * com.applovin.exoplayer2.e.b.b.d().
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class MediaExtractorProvider implements com.applovin.exoplayer2.e.l {
    public static final MediaExtractorProvider INSTANCE = new MediaExtractorProvider();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractors(this, uri, map);
    }


    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b.d();
    }
}
