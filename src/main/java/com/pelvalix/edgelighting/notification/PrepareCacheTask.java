/*
 * Zero-argument callback. When invoked, it makes two Intrinsics.f calls with the tag and message
 * literals, then passes its stored request and ErrorInfo to owner.onCachePrepared and returns
 * Unit.INSTANCE. The constructor fixes all three fields.
 */
package com.pelvalix.edgelighting.notification;

public final class PrepareCacheTask
    extends Lambda
    implements Function0 {
  public final AssetCacheManager.ErrorInfo callback;
  public final PrepareRequest request;
  public final AssetCacheManager owner;

  @Override
  public Object invoke() {
    Intrinsics.f("SVGAParser", "tag");
    Intrinsics.f("cache.prepare success", "msg");
    owner.onCachePrepared(request, callback);
    return Unit.INSTANCE;
  }

  public PrepareCacheTask(AssetCacheManager assetCacheManager, PrepareRequest prepareRequest, AssetCacheManager.ErrorInfo errorInfo) {
    super(0);
    this.owner = assetCacheManager;
    this.request = prepareRequest;
    this.callback = errorInfo;
  }
}
