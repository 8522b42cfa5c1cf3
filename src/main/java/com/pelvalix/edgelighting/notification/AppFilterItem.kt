package com.pelvalix.edgelighting.notification

/** An installed app as the app filters list it. */
class AppFilterItem(val packageName: String)
