/*
 * Implements com.applovin.exoplayer2.e.l with one shared INSTANCE. The no-argument
 * createExtractors returns the result of com.applovin.exoplayer2.e.f.d.e(), and the Uri-and-map
 * overload passes this instance to ExtractorUtil.createExtractors.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h;

import java.util.Map;

public final class ExtractorFactory implements com.applovin.exoplayer2.e.l {
  public static final ExtractorFactory INSTANCE = new ExtractorFactory();

  @Override
  public final h[] createExtractors() {
    return com.applovin.exoplayer2.e.f.d.e();
  }

  @Override
  public h[] a(Uri uri, Map map) {
    return ExtractorUtil.createExtractors(this, uri, map);
  }
}
