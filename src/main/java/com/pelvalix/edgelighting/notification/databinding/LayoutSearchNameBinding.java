package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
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

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static LayoutSearchNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mEdSearch;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.mIvSearchApp;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.mIvClear;
            ImageView clearIcon = rootView.findViewById(id);
            if (clearIcon == null) {
                break missingId;
            }

            return new LayoutSearchNameBinding((ConstraintLayout) rootView, searchInput, searchIcon, clearIcon);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
