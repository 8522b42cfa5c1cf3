/*
 * Singleton implementing the interface l: createExtractors returns the array from c.b.c(), and the
 * URI-and-headers variant a hands this instance, the URI and the headers to
 * ExtractorsFactoryDefaults.createExtractors.
 */
package com.pelvalix.edgelighting.notification;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class AppExtractorsFactory implements com.applovin.exoplayer2.e.l {

  public static final AppExtractorsFactory INSTANCE = new AppExtractorsFactory();

  @Override
  public final h_2[] createExtractors() {
    return com.applovin.exoplayer2.e.c.b.c();
  }

  @Override
  public h_2[] a(Uri uri, Map responseHeaders) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
  }

}
