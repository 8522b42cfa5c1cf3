/*
 * Shared stateless extractor factory: createExtractors returns the array from
 * com.applovin.exoplayer2.e.i.a_2.c(), and the URI-and-map variant delegates to
 * ExtractorUtil.sniff with this factory.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class ExtractorFactory3 implements com.applovin.exoplayer2.e.l {
    public static final ExtractorFactory3 INSTANCE = new ExtractorFactory3();

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.a_2.c();
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorUtil.sniff(this, uri, map);
    }
}
