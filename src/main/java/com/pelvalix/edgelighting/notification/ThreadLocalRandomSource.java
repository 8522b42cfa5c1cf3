/*
 * RandomBase backed by a per-thread Random from RandomHolder, so concurrent callers never share
 * one Random instance.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public Random getRandom() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
