/*
 * Click handler for the main screen's tabs that forwards the clicked view's tag to
 * MainActivity.selectPage.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;

/** The main screen's tab views: a tap selects the page whose index the tab view carries as its tag. */
public final class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer page index set on each tab; a tag of any other type makes
        // this cast throw.
        activity.selectPage((Integer) view.getTag());
    }
}
