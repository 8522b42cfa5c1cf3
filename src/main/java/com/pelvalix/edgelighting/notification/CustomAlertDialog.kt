/*
 * A Builder collects the view, the button text, the listeners and the flags. The dialog reads them
 * once in its constructor to lay out a vertical column: the custom view stretched above a
 * right-aligned text button. Later Builder changes do not reach a dialog that is already built,
 * except autoDismiss, which the button reads on every click.
 */
package com.pelvalix.edgelighting.notification

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The dialog's action buttons. */
enum class ButtonType { POSITIVE }

/** A dialog around a custom view with one positive action button, built from a [Builder]. */
class CustomAlertDialog(private val builder: Builder) : Dialog(builder.context) {

    class Builder(val context: Context) {
        var customView: View? = null
        var positiveText: CharSequence? = null
        @JvmField var showListener: DialogInterface.OnShowListener? = null
        @JvmField var dismissListener: DialogInterface.OnDismissListener? = null
        @JvmField var cancelable = true
        @JvmField var autoDismiss = true

        fun customView(view: View, wrapInScrollView: Boolean): Builder = apply { customView = view }

        /**
         * The text is resolved at once with the builder's context, so a styled string keeps its
         * spans.
         */
        fun positiveText(resId: Int): Builder = apply { positiveText = context.getText(resId) }
    }

    /**
     * Property initialisers run before init, so the button exists when init adds it; if no
     * positiveText was set, the button shows empty text.
     */
    private val positiveButton = TextView(builder.context).apply {
        text = builder.positiveText
        gravity = Gravity.END
        // With autoDismiss false, a click does nothing at all, since no other click action is set.
        setOnClickListener { if (builder.autoDismiss) dismiss() }
    }

    init {
        val content = LinearLayout(builder.context)
        content.orientation = LinearLayout.VERTICAL
        // The width is MATCH_PARENT (-1) and the height is 0 with weight 1, so the view takes all
        // the height the button leaves; with no custom view the dialog shows only the button.
        builder.customView?.let { content.addView(it, LinearLayout.LayoutParams(-1, 0, 1f)) }
        content.addView(positiveButton)
        setContentView(content)
        setCancelable(builder.cancelable)
        // A null listener from the builder leaves no listener set.
        setOnShowListener(builder.showListener)
        setOnDismissListener(builder.dismissListener)
    }

    fun getActionButton(type: ButtonType): TextView = positiveButton
}
