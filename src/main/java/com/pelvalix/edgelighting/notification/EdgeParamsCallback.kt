/*
 * Routes a border config to one of the floating window's two views and hides the other. With three
 * or more colours the marquee border view (subView) draws it; with one or two, the main view plays
 * the SVGA effect named by colors[0].
 */
package com.pelvalix.edgelighting.notification

import android.view.View
import viewutils.hideView

/**
 * Applies a config to the floating window: more than two colours draw the marquee border,
 * otherwise colors[0] names the SVGA effect.
 */
object EdgeParamsCallback : (EdgeLightingView.Config?) -> Unit {
    override fun invoke(config: EdgeLightingView.Config?) {
        // A null config changes nothing.
        config ?: return
        if (config.colors.size > 2) {
            EdgeLightingWindow.subView.setMarqueeCircleViewConfiguration(config)
            EdgeLightingWindow.subView.visibility = View.VISIBLE
            // The main view is hidden and its animations stopped so that only the marquee is
            // shown.
            EdgeLightingWindow.mainView.hideView()
            EdgeLightingWindow.mainView.stopAnimations()
        } else if (config.colors.isNotEmpty()) {
            EdgeLightingWindow.subView.hideView()
            EdgeLightingWindow.mainView.visibility = View.VISIBLE
            EdgeLightingWindow.mainView.setSVGAName(config.colors[0])
        }
    }
}
