/*
 * Click handler for a theme's popup menu in MyThemeFragment: it logs a "theme_page_click" event
 * with "Edit", starts CustomActivity for a result with the group's list position and id as extras,
 * then dismisses the popup.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.pelvalix.edgelighting.notification.ui.activity.CustomActivity;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditThemeClickListener implements View.OnClickListener {
    public final MyThemeFragment fragment;
    public final PopupWindow popupWindow;
    public final int position;
    public final ColorGroup colorGroup;

    public EditThemeClickListener(MyThemeFragment myThemeFragment, PopupWindow popupWindow, int position, ColorGroup colorGroup) {
        this.fragment = myThemeFragment;
        this.popupWindow = popupWindow;
        this.position = position;
        this.colorGroup = colorGroup;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        PopupWindow popWindow = this.popupWindow;
        int position = this.position;
        ColorGroup edgeLightingColorGroup = this.colorGroup;
        int defaultPosition = MyThemeFragment.defaultPosition;
        // All three captured objects must be non-null; a null throws before the event is logged or
        // anything is launched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(popWindow, "$popWindow");
        Intrinsics.checkNotNullParameter(edgeLightingColorGroup, "$edgeLightingColorGroup");
        Analytics.logEvent("theme_page_click", "Edit");
        Intent intent = new Intent(fragment.getContext(), CustomActivity.class);
        // The position and id travel under these two extra keys, so whatever reads them in the
        // receiving activity must use the same keys.
        intent.putExtra("customize_color_group_position", position);
        intent.putExtra("customize_color_group_id", edgeLightingColorGroup.id);
        try {
            // The result returns to this fragment tagged with request code 7585, so the code
            // checked on return must match it.
            fragment.startActivityForResult(intent, 7585);
        } catch (Exception e) {
            // A failed launch is swallowed here; the message is read but not used, and no error is
            // shown.
            e.getMessage();
        }
        // The popup is dismissed whether or not the launch succeeded.
        popWindow.dismiss();
    }
}
