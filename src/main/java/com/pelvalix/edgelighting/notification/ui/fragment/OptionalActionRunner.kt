/*
 * Wraps a nullable action as a plain function; invoking it when there is no action does nothing.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

internal class OptionalActionRunner constructor(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
