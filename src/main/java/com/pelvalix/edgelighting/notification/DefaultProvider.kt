/*
 * Wraps provideDefault() as a no-argument function object that returns its result.
 */
package com.pelvalix.edgelighting.notification

object DefaultProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return provideDefault()
    }

}
