/*
 * Watches the theme name field of CreateThemeDialog. It keeps the text to at most 15 characters
 * and shows the clear icon after any change.
 */
package com.pelvalix.edgelighting.notification.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.databinding.CreateThemeDialogBinding

class MaxLengthWatcher(
    private val binding: CreateThemeDialogBinding,
    private val dialog: CreateThemeDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A 17-character paste, for example, is cut to its first 15 characters, with the cursor at
        // the end and a short toast. The setText call re-enters this method, but with 15
        // characters it does not cut again.
        if (s.length > 15) {
            binding.mEdTextThemeName.setText(s.toString().substring(0, 15))
            binding.mEdTextThemeName.setSelection(15)
            Toast.makeText(
                dialog.activity,
                dialog.resources.getString(R.string.max_length),
                Toast.LENGTH_SHORT
            ).show()
        }
        // This runs on every change, even when the field is emptied, so code that wants the icon
        // hidden must do so after changing the text.
        dialog.binding?.apply {
            mIvEditClose.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
