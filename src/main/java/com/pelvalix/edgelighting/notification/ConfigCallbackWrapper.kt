/*
 * Each call builds a fresh Configuration2 and lets ColorRepository.fillConfig copy the theme into
 * it. It then passes that config to the callback, which never receives null from here.
 */
package com.pelvalix.edgelighting.notification

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView

/** Turns a stored theme into a border config with the current screen geometry and hands it on. */
class ConfigCallbackWrapper(private val callBack: (EdgeLightingView.Config?) -> Unit) : (ColorGroup) -> Unit {
    override fun invoke(colorGroup: ColorGroup) {
        val config = MarqueeCircleWithShapeView.Configuration2()
        ColorRepository.fillConfig(config, colorGroup)
        callBack(config)
    }
}
