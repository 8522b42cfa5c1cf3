/*
 * Key listener tied to a PopupWindow that reports the back key as handled while the popup is
 * showing and lets every other key through.
 */
package com.pelvalix.edgelighting.notification;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.pelvalix.edgelighting.notification.ui.activity.SubscribeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupKeyListener implements View.OnKeyListener {
    public final PopupWindow $mPopwindow;

    public PopupKeyListener(PopupWindow popupWindow) {
        this.$mPopwindow = popupWindow;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        PopupWindow popupWindow = this.$mPopwindow;
        int flag = SubscribeActivity.initFlag;
        Intrinsics.checkNotNullParameter(popupWindow, "$mPopwindow");
        // Consume the back key while the popup is showing
        return keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing();
    }
}
