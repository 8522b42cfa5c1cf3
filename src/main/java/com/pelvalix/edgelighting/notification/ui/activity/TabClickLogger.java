/*
 * Sends the selected tab's zero-based position as the event value, so the third tab logs 2;
 * unselecting and reselecting send nothing.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.pelvalix.edgelighting.notification.Analytics;

/** Logs which main tab was opened. */
final class TabClickLogger implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Analytics.logEvent("main_page_click", String.valueOf(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
