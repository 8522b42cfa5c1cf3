/*
 * Binds a screen whose root is a DrawerLayout and which holds a tab bar, a ViewPager2, a marquee
 * shape view and a themed image view. The drawer and title regions are exposed as their own nested
 * bindings rather than as raw views. All fields are final and set once by the constructor from
 * views the caller has already resolved. getRoot returns the DrawerLayout root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.google.android.material.tabs.TabLayout;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding lets the drawer's own child views be reached through layoutDrawer without
   * searching this binding's tree again.
   */
  @NonNull
  public final LayoutDrawerBinding layoutDrawer;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a second DrawerLayout reference, separate from rootView; getRoot returns rootView,
   * never this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MarqueeCircleWithShapeView marqueeCircleWithShapeView;

  @NonNull
  public final SVGAThemeImageView svgaThemeImageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters mix nested bindings (layoutDrawer, layoutTitle) with plain views. The caller
   * must therefore have bound the drawer and title sub-layouts before calling this constructor.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imageView,
      @NonNull LayoutDrawerBinding layoutDrawer, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull MarqueeCircleWithShapeView marqueeCircleWithShapeView,
      @NonNull SVGAThemeImageView svgaThemeImageView, @NonNull ViewPager2 viewPager,
      @NonNull StatusBarFitView statusBarFitView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutDrawer = layoutDrawer;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.drawerLayout = drawerLayout;
    this.marqueeCircleWithShapeView = marqueeCircleWithShapeView;
    this.svgaThemeImageView = svgaThemeImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
