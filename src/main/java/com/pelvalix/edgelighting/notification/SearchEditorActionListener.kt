/*
 * Editor listener: the search key hides the keyboard, then filters the app list.
 */
package com.pelvalix.edgelighting.notification

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.pelvalix.edgelighting.notification.ui.activity.SelectAppActivity

/** The keyboard's search action hides the keyboard and filters the app list. */
class SearchEditorActionListener(private val activity: SelectAppActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard()
            activity.filterApps()
            // Returning true consumes the search action so the keyboard does not also run its
            // default for it.
            return true
        }
        // Any other action, including done and next, falls through to the default handling.
        return false
    }
}
