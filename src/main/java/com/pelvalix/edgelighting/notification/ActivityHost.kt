/*
 * Lets a screen name the view that hosts the border; contentView is a shorter read of
 * getContainerView, which is null by default.
 */
package com.pelvalix.edgelighting.notification

import android.view.View

/**
 * A screen that shows the edge-lighting border inside the app. The border goes into
 * [getContainerView], or the window's decor view when that is null.
 */
interface ActivityHost {
    fun getContainerView(): View? = null
}

val ActivityHost.contentView: View?
    get() = getContainerView()
