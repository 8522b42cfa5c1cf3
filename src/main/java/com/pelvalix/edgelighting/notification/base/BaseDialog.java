/*
 * Base dialog fragment that strips the window feature and background before inflating the subclass
 * view, runs initViews then initData once the host activity exists, and shows and dismisses
 * without failing after state is saved. show sets two private DialogFragment flags by reflection
 * and then commits its own remove-then-add transaction in place of the framework show.
 */
package com.pelvalix.edgelighting.notification.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {

    @Override
    public void dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss, so closing after the host has saved
        // its state does not throw.
        dismissAllowingStateLoss();
    }

    public void initViews() {
    }

    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both window calls happen in onCreateView, before the dialog's content is set;
        // requestFeature is rejected by the window once content exists.
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        return createDialogView(inflater, container);
    }

    public abstract View createDialogView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = this.getActivity();
        if (activity != null) {
            // The flag value is applied to the host activity's window, not the dialog's, each time
            // the dialog resumes.
            int uiFlags = 4866;

            activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    public final void showFrom(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Does nothing for a finishing activity; the tag is the activity's simple class name, so
        // dialogs shown from the same activity share one tag.
        if (!activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            show(fragmentManager, activity.getClass().getSimpleName());
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        try {
            // Two getSuperclass steps reach DialogFragment only when the concrete class extends
            // BaseDialog directly; in a deeper hierarchy the field lookup throws, the trace is
            // printed and the transaction still runs.
            Class superclass = this.getClass().getSuperclass().getSuperclass();
            Intrinsics.checkNotNullExpressionValue(superclass, "getSuperclass(...)");
            Object instance = this;
            Field field = superclass.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(instance, false);
            field = superclass.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // Removing first lets the same instance be added again if the manager already holds it;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        transaction.remove(this).add(this, tag);
        transaction.commitAllowingStateLoss();
    }

}
