/*
 * Forwards call-state changes from the API 31 TelephonyCallback to its own CallStateListener
 * instance, through that listener's two-argument method.
 */
package com.pelvalix.edgelighting.notification

import android.os.Build
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

/** The API 31+ twin of [CallStateListener]: the same call-state rules through TelephonyCallback. */
@RequiresApi(Build.VERSION_CODES.S)
class TelephonyStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
    private val listener = CallStateListener()

    override fun onCallStateChanged(state: Int) {
        // TelephonyCallback's method carries no phone number, so null is passed for it.
        listener.onCallStateChanged(state, null)
    }
}
