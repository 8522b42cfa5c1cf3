package com.pelvalix.edgelighting.notification.ui.activity;

import com.pelvalix.edgelighting.notification.ui.dialog.SubscribeExpiredDialog;

import kotlin.jvm.functions.Function0;

/** Builds MainActivity's subscription-expired dialog the first time it is needed. */
final class MainActivity$d implements Function0<SubscribeExpiredDialog> {
    static final MainActivity$d a = new MainActivity$d();

    @Override
    public SubscribeExpiredDialog invoke() {
        return new SubscribeExpiredDialog();
    }
}
