/*
 * emitAll forwards every channel element to the collector, while emitOrAbort emits one value and
 * then throws AbortFlowException.
 */
package com.pelvalix.edgelighting.notification

suspend fun <T> emitAll(collector: FlowCollector2<T>, channel: ReceiveChannel<T>, consume: kotlin.Boolean) {
    if (collector is CollectorFailure) throw (collector as CollectorFailure).cause
    var cause: kotlin.Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNextSuspend()) collector.emit(iterator.next())
    } catch (error: kotlin.Throwable) {
        cause = error
        throw error
    } finally {
        // When consume is set, the channel is cancelled with the failure, or with null after
        // normal completion.
        if (consume) cancelConsumed(channel, cause)
    }
}

suspend fun <T> emitOrAbort(collector: FlowCollector2<T>, value: T) {
    collector.emit(value)
    throw AbortFlowException(collector)
}
