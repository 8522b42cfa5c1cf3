/*
 * Small entry points that route app, setting, music and rotation events to EdgeLightingWindow's
 * clearViews, show and warmUp.
 */
package com.pelvalix.edgelighting.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

/** The app came to the front: the floating window steps aside. */
object HideWindowRunnable : Runnable {
    override fun run() = EdgeLightingWindow.clearViews()
}

/** The app went to the back: the floating window shows again if a trigger is active. */
object ShowWindowRunnable : Runnable {
    override fun run() = EdgeLightingWindow.show()
}

/** Quiet hours' minute re-check (PhoneListenService): cleared inside them, a lit edge stays lit outside. */
object PeriodicUiTask : Runnable {
    override fun run() = EdgeLightingWindow.warmUp()
}

/**
 * Music started or stopped (MusicPlayingState is written first): a dark edge is shown. A lit one
 * was already re-checked by that write's ViewConfigListener; a second show() would hide it.
 */
object MusicStateTask : Runnable {
    override fun run() {
        if (!EdgeLightingWindow.active) EdgeLightingWindow.show()
    }
}

/** A setting changed: an attached window re-checks what it shows, on the main thread. */
object ViewConfigListener : (String) -> Unit {
    override fun invoke(key: String) {
        // Off the main thread the listener re-posts itself to the main looper and returns, so the
        // window is only touched there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { invoke(key) }
            return
        }
        // A detached window ignores setting changes.
        if (EdgeLightingWindow.attached) EdgeLightingWindow.show()
    }
}

/** The display rotated: the window is laid out again for the new rotation. */
class ConfigChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The rotation constant from Display.getRotation is stored before show, so the layout pass
        // reads the new value.
        EdgeLightingWindow.rotationDegree = wm.defaultDisplay.rotation
        // Only an attached window is laid out again.
        if (EdgeLightingWindow.attached) EdgeLightingWindow.show()
    }
}
