package com.pelvalix.edgelighting.notification

/** Posted on EventBus when the foreground notification's close button stopped the lighting. */
class CloseEvent(val closed: Boolean)
