/*
 * Flow that stores a suspend block taking a collector and a continuation; the constructor only
 * narrows the block's generic type through a raw cast.
 */
package com.pelvalix.edgelighting.notification;

public final class BlockFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
