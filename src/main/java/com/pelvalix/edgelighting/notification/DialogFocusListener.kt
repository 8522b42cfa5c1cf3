/*
 * Only gaining focus changes anything; losing focus leaves the mode as it was. The ?. chain skips
 * the change when the fragment has no dialog or no window yet.
 */
package com.pelvalix.edgelighting.notification

import android.view.View
import android.view.WindowManager
import com.pelvalix.edgelighting.notification.ui.dialog.CreateThemeDialog

/** The theme-name field keeps the soft keyboard up while it has focus. */
class DialogFocusListener(val dialog: CreateThemeDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}
