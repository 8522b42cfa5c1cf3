/*
 * Function that takes a non-null Exception and passes it, together with the ErrorInfo captured at
 * construction, to handleError on the captured AssetCacheManager, then returns Unit.
 */
package com.pelvalix.edgelighting.notification;

public final class ExceptionCallback extends Lambda implements Function1<Exception, Unit> {
    public final AssetCacheManager.ErrorInfo $info;
    public final AssetCacheManager this$0;

    public ExceptionCallback(AssetCacheManager subscribeCallback, AssetCacheManager.ErrorInfo errorInfo) {
        super(1);
        this.this$0 = subscribeCallback;
        this.$info = errorInfo;
    }

    public Unit invoke(Exception error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.this$0.handleError(error, this.$info);
        return Unit.INSTANCE;
    }
}
