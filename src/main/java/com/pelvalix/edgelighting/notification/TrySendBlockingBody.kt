package com.pelvalix.edgelighting.notification

suspend fun <E : Any> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    // a failed send is reported as a closed result
    val result = runCatching { send(element) }
    return ChannelResult(if (result.isFailure) ChannelResult.Closed(result.exceptionOrNull()) else Unit)
}
