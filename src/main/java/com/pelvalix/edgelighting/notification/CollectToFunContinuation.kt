/*
 * Runs the given source's collectTo with the producer scope, passing it unchanged.
 */
package com.pelvalix.edgelighting.notification

internal suspend fun collectToFun(it: ChannelFlowSource, scope: FlowProducerScope) {
    it.collectTo(scope)
}
