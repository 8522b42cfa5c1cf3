package com.pelvalix.edgelighting.notification.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;
import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter for the four main tabs. createFragment's positions set tab order: edge lighting,
 * live wallpaper, display settings, my theme.
 */
public final class MainFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public MainFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");

        // One slot a tab; createFragment builds a fresh instance for its position and stores it
        // in place.
        fragments = CollectionsKt.arrayListOf((new Fragment[4]));
    }
    @Override
    public Fragment createFragment(int position) {
        // A position outside 0–3 throws IndexOutOfBoundsException.
        Fragment fragment;
        switch (position) {
            case 0: fragment = new NewEdgeLightingFragment(); break;
            case 1: fragment = new LiveWallpaperFragment(); break;
            case 2: fragment = new DisplaySettingFragment(); break;
            case 3: fragment = new MyThemeFragment(); break;
            default: throw new IndexOutOfBoundsException("Index: " + position);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
