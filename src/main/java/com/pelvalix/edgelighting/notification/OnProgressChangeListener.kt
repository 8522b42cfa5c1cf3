/*
 * Callbacks for the progress at each drag step and at release.
 */
package com.pelvalix.edgelighting.notification

import android.view.View

/** MusicProgressBar's drag: every move, and the release. */
interface OnProgressChangeListener {
    fun onProgressChanged(seekBar: View, progress: Int)

    fun onStopTrackingTouch(seekBar: View, progress: Int)
}
