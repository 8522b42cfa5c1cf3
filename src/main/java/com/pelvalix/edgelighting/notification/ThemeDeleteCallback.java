/*
 * Handles a three-argument result for deleting the theme at a stored index: two Booleans and an
 * optional ColorGroup. When the first flag is false, nothing happens. Otherwise the item is
 * removed from the adapter, the given group is selected and applied if the second flag is set, and
 * a color event runnable is posted on the UI thread.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ThemeDeleteCallback extends Lambda<Object> implements Function3<Object, Object, Object, Object> {

    public final MyThemeFragment fragment;

    public final int index;

    public final ColorGroup colorGroup;

    public ThemeDeleteCallback(MyThemeFragment fragment, int i, ColorGroup colorGroup2) {
        super(3);
        this.fragment = fragment;
        this.index = i;
        this.colorGroup = colorGroup2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Both first arguments must be non-null Booleans, because unboxing a null throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        ColorGroup colorGroup2 = (ColorGroup) obj3;
        if (booleanValue) {
            Analytics.logEvent("theme_page_click", "Delete");
            this.fragment.getAdapter().removeItem(this.index);
            if (booleanValue2) {
                if (colorGroup2 != null) {
                    final ColorGroup colorGroup3 = colorGroup2;
                    this.fragment.getAdapter().selectTheme(colorGroup3);
                    final MyThemeFragment fragment2 = this.fragment;
                    fragment2.applyTheme(colorGroup3);
                }
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Skipped when the fragment has no activity. The event uses the constructor's
                    // color group and index, not the third argument.
                    activity.runOnUiThread(new ColorGroupEventPoster(this.index, this.colorGroup));
                }
            } else {
                Activity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new PostColorEventRunnable(this.index, this.colorGroup));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
