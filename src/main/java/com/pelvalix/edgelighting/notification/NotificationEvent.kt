package com.pelvalix.edgelighting.notification

/** Posted on EventBus when a call ends or is answered, so open screens refresh. */
class NotificationEvent(val changed: Boolean)
