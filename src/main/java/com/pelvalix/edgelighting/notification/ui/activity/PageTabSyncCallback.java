/*
 * Copies the pager's position into MainActivity.selectedPage and into the tab strip each time the
 * pager reports a newly selected page, whether from a swipe or from code.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.edgelighting.notification.databinding.ActivityMainBinding;

/** Keeps the bottom tabs on the page the pager shows (pages also change through selectPage). */
final class PageTabSyncCallback extends ViewPager2.OnPageChangeCallback {
    private final ActivityMainBinding binding;
    private final MainActivity activity;

    PageTabSyncCallback(ActivityMainBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // This is written before selectTab, so tab listeners fired by that call already read the
        // new page.
        activity.selectedPage = position;
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
    }
}
