// Stands in for the hidden-string helper: decodes nothing.
package com.pelvalix.edgelighting.notification

object AppLogger {
    @JvmStatic fun log(data: ByteArray, key: ByteArray): String = ""
}
