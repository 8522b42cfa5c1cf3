/*
 * A stateless shared factory whose every invoke builds a new dialog. Building only once depends on
 * the caller keeping the first result, as a lazy property does.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import com.pelvalix.edgelighting.notification.ui.dialog.SubscribeExpiredDialog;

import kotlin.jvm.functions.Function0;

/** Builds MainActivity's subscription-expired dialog the first time it is needed. */
final class SubscribeExpiredDialogFactory implements Function0<SubscribeExpiredDialog> {
    static final SubscribeExpiredDialogFactory INSTANCE = new SubscribeExpiredDialogFactory();

    @Override
    public SubscribeExpiredDialog invoke() {
        return new SubscribeExpiredDialog();
    }
}
