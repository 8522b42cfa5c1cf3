/*
 * Implements ViewBinding with only getRoot, which returns null; it holds no views and has no bind
 * or inflate method.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
