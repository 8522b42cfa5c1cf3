package com.pelvalix.edgelighting.notification

import android.content.Context

/** A preset's stored name is a string resource name; other names show as they are. */
object ThemeNameResolver {
    @JvmStatic
    fun resolve(name: String, context: Context): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else name
    }
}
