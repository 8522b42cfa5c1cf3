/*
 * Each source emits one value and then completes on whatever thread subscribes.
 * FollowUpQueryCallback accepts the follow-up result and does nothing with it.
 */
package com.pelvalix.edgelighting.notification

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// The two queries BaseApplication runs one after the other at start. Nothing in the code tells
// what they look up, so each only emits 0 and completes, which keeps the chain running.

object InitialQuery : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        emitter.onNext(0)
        // Completing right after the single onNext lets an operator that waits for completion move
        // on to the next query.
        emitter.onComplete()
    }
}

object FollowUpQuery : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        emitter.onNext(0)
        emitter.onComplete()
    }
}

object FollowUpQueryCallback : (Int) -> Unit {
    override fun invoke(result: Int) {}
}
