/*
 * Shows a centred dialog where the user types a theme name and, on Done, passes the name with all
 * spaces removed to onConfirmListener. createDialogView inflates the layout and builds binding by
 * hand. initViews and initData read binding and skip their work while it is null. themeName is
 * shared state: a caller can set it to prefill the field, and Done overwrites it with the entered
 * text. MaxLengthWatcher watches typing, caps the length and shows the clear icon.
 */
package com.pelvalix.edgelighting.notification.ui.dialog

import android.app.Activity
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvalix.edgelighting.notification.AppUtils
import com.pelvalix.edgelighting.notification.DialogFocusListener
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseDialog
import com.pelvalix.edgelighting.notification.databinding.CreateThemeDialogBinding

/**
 * 创建主题
 */
class CreateThemeDialog : BaseDialog(), View.OnClickListener {
    companion object {
        /**
         * 默认
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * Null until createDialogView finds every required view; MaxLengthWatcher also reads it
     * through the dialog.
     */
    var binding: CreateThemeDialogBinding? = null

    /**
     * initViews reads this, trimmed, to prefill the field; Done replaces it with the input
     * stripped of every space, e.g. " my theme " becomes "mytheme".
     */
    var themeName = ""
    /**
     * Called only from Done with a non-empty name, after the dialog is dismissed; Cancel and the
     * clear icon never call it.
     */
    var onConfirmListener: ((result: String) -> Unit)? = null

    /**
     * Each required child is looked up in turn, and missingId is updated before each lookup, so
     * the thrown exception names the first view that is absent; the root must be a
     * ConstraintLayout or the cast fails.
     */
    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        val dialogView = inflater.inflate(R.layout.create_theme_dialog, container, false)
        // ID of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.mEdTextThemeName
        val mEdTextThemeName = dialogView.findViewById<EditText>(R.id.mEdTextThemeName)
        if (mEdTextThemeName != null) {
            missingId = R.id.mIvEditClose
            val mIvEditClose = dialogView.findViewById<ImageView>(R.id.mIvEditClose)
            if (mIvEditClose != null) {
                missingId = R.id.mTvCancel
                val mTvCancel = dialogView.findViewById<TextView>(R.id.mTvCancel)
                if (mTvCancel != null) {
                    missingId = R.id.mTvDone
                    val mTvDone = dialogView.findViewById<TextView>(R.id.mTvDone)
                    if (mTvDone != null) {
                        missingId = R.id.tv_create_theme
                        val tvCreateTheme = dialogView.findViewById<TextView>(R.id.tv_create_theme)
                        if (tvCreateTheme != null) {
                            missingId = R.id.view_edit_bg
                            val viewEditBg = dialogView.findViewById<View>(R.id.view_edit_bg)
                            if (viewEditBg != null) {
                                val dialogRootView: ConstraintLayout = dialogView as ConstraintLayout
                                binding = CreateThemeDialogBinding(
                                    dialogRootView,
                                    mEdTextThemeName,
                                    mIvEditClose,
                                    mTvCancel,
                                    mTvDone,
                                    tvCreateTheme,
                                    viewEditBg
                                )
                                return dialogRootView
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
    }

    override fun initData() {
        binding?.run {
            mTvDone.setOnClickListener(this@CreateThemeDialog)
            mTvCancel.setOnClickListener(this@CreateThemeDialog)
            mIvEditClose.setOnClickListener(this@CreateThemeDialog)
            // Places the cursor after any text already in the field.
            mEdTextThemeName.setSelection(mEdTextThemeName.length())
            // The watcher gets this binding and the dialog, so it can cut the text and show the
            // clear icon.
            mEdTextThemeName.addTextChangedListener(MaxLengthWatcher(this, this@CreateThemeDialog))
            mEdTextThemeName.onFocusChangeListener = DialogFocusListener(this@CreateThemeDialog)
        }

    }

    override fun onClick(v: View?) {
        binding?.apply {
            if (v === mIvEditClose) {//叉
                mEdTextThemeName.setText("")
                // Clearing the text fires MaxLengthWatcher, which makes the icon visible, so
                // hiding it must come after setText.
                binding?.mIvEditClose?.visibility = View.GONE
            } else if (v === mTvCancel) {//取消
                hideKeyboard()
                dismissAllowingStateLoss()
            } else if (v === mTvDone) {//完成
                themeName = mEdTextThemeName.text.toString().replace(" ", "")
                // Input made only of spaces also ends up empty here, so the dialog stays open and
                // a toast is shown.
                if (themeName.isEmpty()) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.theme_name_is_not_empty),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    hideKeyboard()
                    dismissAllowingStateLoss()
                    onConfirmListener?.invoke(themeName)
                }
            }
        }

    }

    override fun initViews() {
        // Window setup and prefilling happen only when both the dialog and the binding exist.
        dialog ?: return
        binding ?: return
        dialog?.apply {
            window?.setGravity(Gravity.CENTER)
            // The width scales to 280/360 of the screen width; e.g. a 1080 px wide screen gives
            // 1080 * 280 / 360 = 840 px.
            window?.attributes?.width = (AppUtils.getScreenWidth(context) * 280 / 360.0f).toInt()
            setCanceledOnTouchOutside(false)
        }
        binding?.apply {
            // The clear icon starts visible only when the prefilled name has non-blank text.
            mIvEditClose.visibility = if (themeName.trim().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mEdTextThemeName.setText(Editable.Factory.getInstance().newEditable(themeName.trim()))
            val activity = this@CreateThemeDialog.activity as Activity
            mEdTextThemeName.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            // Asks the host activity's window to keep the soft keyboard shown, so the focused
            // field can be typed into at once.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Gets the input method service from the dialog's context and hides the keyboard for the
     * dialog view's window token.
     */
    private fun hideKeyboard() {
        val inputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
