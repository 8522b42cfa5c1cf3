/*
 * Click handler that opens LockScreenActivity and passes along whatever notification extras
 * MethodUtils holds at the moment of the click.
 */
package com.pelvalix.edgelighting.notification

import android.content.Intent
import android.view.View
import com.pelvalix.edgelighting.notification.ui.activity.LockScreenActivity

/**
 * The hidden view's click (NotificationMonitorService's hide-content path): opens the lock-screen
 * screen with the notification's extras (MethodUtils.extras).
 */
object HiddenViewClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, LockScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When there are no extras, the screen opens without any.
        MethodUtils.extras?.let { intent.putExtras(it) }
        v.context.startActivity(intent)
    }
}
