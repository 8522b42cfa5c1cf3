// Stands in for the publisher ad library's hidden-string log helper (renamed in the app package):
// decodes nothing and logs nothing.
package com.pelvalix.edgelighting.notification

object AdLogger {
    @JvmStatic
    fun log(data: ByteArray, key: ByteArray): String = ""
}
