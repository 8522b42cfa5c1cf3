/*
 * Keeps each tab's custom view in the selected state while its tab is selected, and that state
 * drives the selector drawables and colours inside the view.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import com.google.android.material.tabs.TabLayout;

/** Marks the selected tab's custom view (icon and text selectors) as selected. */
final class SelectedTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs with no custom view are skipped.
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
