/*
 * Pager adapter with six ShapeFragment pages, built eagerly in the constructor. Each page is
 * created from a localized title: default, shape, emoji, sticker, pet and food, in that order.
 * createFragment returns the prebuilt instance for a position, and getItemCount reports the list
 * size, six.
 */
package com.pelvalix.edgelighting.notification.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvalix.edgelighting.notification.BaseApplication;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ui.fragment.ShapeFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ShapeFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    public ShapeFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // Titles are read through the application context, so BaseApplication's context must
        // already be available when this adapter is constructed. The list order fixes the page
        // order; for example, position 2 is the emoji page.
        fragments = CollectionsKt.arrayListOf((new Fragment[]{
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.default_text)),
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.shape_text)),
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.emoji_text)),
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.sticker)),
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.pet)),
                new ShapeFragment().newInstance(BaseApplication.Companion.getAppContext().getResources().getString(R.string.food))}));
    }
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored at construction. A position outside 0 to 5 throws
        // IndexOutOfBoundsException from ArrayList.get.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
