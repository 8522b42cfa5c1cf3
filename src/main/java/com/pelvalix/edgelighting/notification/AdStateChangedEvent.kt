package com.pelvalix.edgelighting.notification

/** EventBus event posted when the ad / subscription state changes (e.g. "subscribe_success"). */
class AdStateChangedEvent(val type: String, val data: Any?)
