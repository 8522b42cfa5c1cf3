/*
 * Created for one popup, one theme and its list position. A click dismisses the popup first; then,
 * if the fragment is still attached, it opens SaveOrDeleteThemeDialog in delete mode. The dialog's
 * result goes to ThemeLoadCallback, which is given the same group, fragment and position, so the
 * result is tied to the row the popup was opened for.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.ui.dialog.SaveOrDeleteThemeDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

/** "Delete" in a theme's popup: closes the popup and asks for confirmation before deleting. */
public final class DeleteThemeClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final MyThemeFragment fragment;
    public final ColorGroup colorGroup;
    public final int position;

    public DeleteThemeClickListener(PopupWindow popupWindow, MyThemeFragment fragment, ColorGroup colorGroup, int position) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.colorGroup = colorGroup;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before any check, so it closes even when no dialog can be shown.
        popupWindow.dismiss();
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns null here, and then no dialog is shown.
        if (activity != null) {
            SaveOrDeleteThemeDialog dialog = new SaveOrDeleteThemeDialog();
            dialog.mode = "delete";
            dialog.resultCallback = new ThemeLoadCallback(colorGroup, fragment, position);
            dialog.showFrom(activity);
        }
    }
}
