package com.pelvalix.edgelighting.notification

// Rethrows a failed result, otherwise hands the result back unchanged
class EmptyCoroutineBody(completion: Continuation<Any?>, context: CoroutineContext) : ContinuationImpl(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        // Throws for a failed result, so the return sees only successes.
        throwOnFailure(result)
        return result
    }
}
