/*
 * Applies each color-group config it is given. More than two colors switches to EdgeLightingView
 * mode, while fewer use the first entry as the SVGA name. Storing IsSVGA through putConfig
 * notifies listeners, and onActivityResumed reads it to choose the overlay.
 */
package com.pelvalix.edgelighting.notification

object MarqueeConfigCallback : (EdgeLightingView.Config?) -> Unit {
    override fun invoke(config: EdgeLightingView.Config?) {
        config?.let {
            val texts = it.colors
            // Example: three colors set IsSVGA to false and configure the edge view, while one or
            // two set it to true. A null config is ignored, and the SVGA branch needs at least one
            // entry in colors.
            if (texts.size > 2) {
                EdgeLightingManager.Configs.setSVGA(false)
                val marqueeCircleViewConfiguration = EdgeLightingManager.getInstance()
                marqueeCircleViewConfiguration.setMarqueeCircleViewConfiguration(it)
                val svgaImageView = EdgeLightingManager.getSvgaImageView()
                svgaImageView.stopAnimations()
            } else {
                EdgeLightingManager.Configs.setSVGA(true)
                EdgeLightingManager.getSvgaImageView().setSVGAName(it.colors[0])
            }
        }
    }
}
