/*
 * Captures the activity, fragment, loading dialog and text at construction, so that a later invoke
 * can request the ad and schedule the dialog step with them.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.FragmentActivity;

import com.basic.withoutbinding.SafeHandler;

import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.NewCustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 「Inter_Save」のインタースティシャル広告を表示し、500ms 後にローディングダイアログ用の処理を実行する
 */
public final class InterSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final NewCustomFragment fragment;
    public final LoadingAdsDialog dialog;
    public final String text;

    public InterSaveAction(FragmentActivity activity, NewCustomFragment fragment, String text, LoadingAdsDialog dialog) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        AdManager2.getInstance().showInterstitial(this.activity, "Inter_Save", new InterSaveListener(this.fragment, this.text));
        // The delayed dialog step is posted right after the show request and doesn't wait for the
        // ad's outcome. The handler is built from the fragment's context.
        new SafeHandler(this.fragment.getContext()).postDelayed(new DismissDialogRunnable(this.dialog), 500);
        return Unit.INSTANCE;
    }
}
