// Stands in for the hidden-string helper: decodes nothing.
package com.pelvalix.edgelighting.notification

object StringCipher {
    @JvmStatic fun decrypt(data: ByteArray, key: ByteArray): String = ""
}
