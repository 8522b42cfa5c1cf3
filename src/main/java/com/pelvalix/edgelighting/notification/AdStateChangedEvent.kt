package com.pelvalix.edgelighting.notification

/** Posted on EventBus when the ad / VIP state changed (e.g. "subscribe_success" with the purchase). */
class AdStateChangedEvent(val type: String, val data: Any?)
