/*
 * Holds the save-or-delete dialog's root and its three text views as fields, so code can set the
 * title and click actions without id lookups. It has no inflate or bind of its own, so the caller
 * must build the views and pass ones that belong to rootView.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the save-or-delete theme dialog: a title and two actions.
 */
public final class SaveOrDeleteThemeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView noSaveOrDeleteView;

    @NonNull
    public final TextView saveOrDeleteView;

    @NonNull
    public final TextView titleView;

    public SaveOrDeleteThemeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView noSaveOrDeleteView,
            @NonNull TextView saveOrDeleteView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.noSaveOrDeleteView = noSaveOrDeleteView;
        this.saveOrDeleteView = saveOrDeleteView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
