/*
 * getIdentifier returns 0 when this package has no such string, e.g. "love" shows R.string.love's
 * text while "My theme" stays as typed; an empty name skips the lookup.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context

/** A stored theme name that names a string resource shows that string; any other name shows as is. */
object ThemeNameResolver {
    @JvmStatic
    fun resolve(name: String, context: Context): String {
        val id = if (name.isEmpty()) 0 else context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else name
    }
}
