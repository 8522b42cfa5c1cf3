/*
 * Sets up each tab in MainActivity's tab strip. TabLayoutMediator calls onConfigureTab once for
 * every page position. Each call inflates a custom tab view, fills its icon and title from
 * MainActivity's parallel iconResIds and titleResIds lists, and tags the view with its position.
 * All tabs share MainActivity.tabClickListener, which tells them apart by that tag.
 */
package com.pelvalix.edgelighting.notification;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves every tab; the only state it holds is the activity.
 */
public final class MainTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = this.activity;
        int defaultTab = MainActivity.defaultTab;
        // These checks throw NullPointerException at once if the activity or the tab is null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Inflates a fresh view for each tab. Position indexes both iconResIds and titleResIds, so
        // both lists need an entry for every tab position.
        View tabView = View.inflate(mainActivity, R.layout.layout_tab_item, null);
        TextView tabText = null;
        ImageView tabIcon;
        if (tabView != null) {
            tabIcon = (ImageView)tabView.findViewById(R.id.mIvTabIcon);
        } else {
            tabIcon = null;
        }

        if (tabView != null) {
            tabText = (TextView)tabView.findViewById(R.id.mIvTabText);
        }

        // Icon and text are set only when their views exist in the inflated layout.
        if (tabIcon != null) {
            // The list holds boxed resource ids, so each one is unboxed through Number.
            Object iconRes = mainActivity.iconResIds.get(position);
            Intrinsics.checkNotNullExpressionValue(iconRes, "get(...)");
            tabIcon.setImageResource(((Number)iconRes).intValue());
        }

        if (tabText != null) {
            // getText keeps any styling that the string resource carries.
            Resources resources = mainActivity.getResources();
            Object titleRes = mainActivity.titleResIds.get(position);
            Intrinsics.checkNotNullExpressionValue(titleRes, "get(...)");
            tabText.setText(resources.getText(((Number)titleRes).intValue()));
        }

        // The view is tagged with its position, and all tabs share one click listener, so that
        // listener can read the tag to tell tabs apart.
        tabView.setTag(Integer.valueOf(position));
        tabView.setOnClickListener(mainActivity.tabClickListener);
        // The custom view replaces the tab's default icon and text views.
        tab.setCustomView(tabView);
    }

    /**
     * The activity must already have its resource-id lists filled before the mediator attaches.
     */
    public MainTabConfigurator(MainActivity activity) {
        this.activity = activity;
    }
}
