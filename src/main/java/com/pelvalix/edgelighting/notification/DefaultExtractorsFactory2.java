/*
 * A stateless extractor factory shared through INSTANCE; the URI overload delegates to
 * ExtractorUtil, passing this factory along.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements com.applovin.exoplayer2.e.l {

  public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

  @Override
  public final h_2[] createExtractors() {
    return com.applovin.exoplayer2.e.i.c.c();
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    return ExtractorUtil.createForUri(this, uri, map);
  }
}
