/*
 * Call-state listener that acts only while EdgeLightingManager.Configs reports the incoming-call
 * option enabled. In that case it keeps the Configs incoming state in step with the phone and
 * shows EdgeLightingWindow.INSTANCE on idle, ringing and off-hook. Any other state value does
 * nothing.
 */
package com.pelvalix.edgelighting.notification;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

public final class CallStateListener extends PhoneStateListener {
  @Override
  public void onCallStateChanged(int state, String incomingNumber) {
    // Only RINGING sets the incoming flag. IDLE and OFFHOOK clear it, show the window and pass
    // NotificationEvent(true) to EventBus, while RINGING passes nothing.
    switch (state) {
      case TelephonyManager.CALL_STATE_IDLE:
        // Each case checks the option on its own, so with the option off no state changes
        // anything: a flag set true while ringing stays true if the option is turned off before
        // the call ends.
        if (EdgeLightingManager.Configs.isShowInComingCallEnable()) {
          EdgeLightingManager.Configs.setInComingState(false);
          EdgeLightingWindow.INSTANCE.show();
          EventBus.getDefault().post(new NotificationEvent(true));
        }
        break;
      case TelephonyManager.CALL_STATE_RINGING:
        if (EdgeLightingManager.Configs.isShowInComingCallEnable()) {
          EdgeLightingManager.Configs.setInComingState(true);
          EdgeLightingWindow.INSTANCE.show();
        }
        break;
      case TelephonyManager.CALL_STATE_OFFHOOK:
        if (EdgeLightingManager.Configs.isShowInComingCallEnable()) {
          EdgeLightingManager.Configs.setInComingState(false);
          EdgeLightingWindow.INSTANCE.show();
          EventBus.getDefault().post(new NotificationEvent(true));
        }
      default:
        break;
    }
  }
}
