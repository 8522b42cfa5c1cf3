/*
 * GONE stops the view from drawing and from taking layout space while it stays in the hierarchy.
 */
package viewutils

import android.view.View

/** Hides a view of the overlay without detaching it from its window. */
fun View.hideView() {
    visibility = View.GONE
}
