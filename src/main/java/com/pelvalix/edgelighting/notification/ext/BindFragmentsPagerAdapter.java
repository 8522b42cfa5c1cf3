/*
 * Subclasses the fragment pager adapter through a protected no-argument constructor that passes a
 * null fragment manager up; it holds no state and no pages of its own.
 */
package com.pelvalix.edgelighting.notification.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * getCount and getItem always throw a NullPointerException, so any pager call on this adapter
 * raises.
 */
public final class BindFragmentsPagerAdapter extends FragmentPagerAdapter {
  protected BindFragmentsPagerAdapter() {
    super((FragmentManager)null);
  }

  @Override
  public int getCount() {
    throw null;
  }

  @Override
  public Fragment getItem(int position) {
    throw null;
  }
}
