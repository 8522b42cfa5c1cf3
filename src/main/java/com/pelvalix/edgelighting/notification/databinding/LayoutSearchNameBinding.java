package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the search-by-name bar: a text input with a search icon and a clear icon. It is
 * created only through the constructor.
 */
public final class LayoutSearchNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    /**
     * The argument order is input, search icon, clear icon. This differs from the field order, so
     * positional callers must follow it.
     */
    public LayoutSearchNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText searchInput, @NonNull ImageView searchIcon,
            @NonNull ImageView clearIcon) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
