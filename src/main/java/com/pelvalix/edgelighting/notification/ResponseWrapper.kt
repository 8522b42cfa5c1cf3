/*
 * Callable that cancels its download call.
 */
package com.pelvalix.edgelighting.notification

import okhttp3.Call

/** Cancel hook of a pending download call. */
class ResponseWrapper(val call: Call) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
