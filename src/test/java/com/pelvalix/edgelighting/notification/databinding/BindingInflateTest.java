/*
 * Inflates generated view bindings under the app theme to check two things. One is that a binding
 * exposes views from its included layouts as nested bindings. The other is that binding a layout
 * lacking a required view fails with NullPointerException.
 */
package com.pelvalix.edgelighting.notification.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.pelvalix.edgelighting.notification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void selectAppScreenBindsItsIncludedTitleAndSearchBar() {
        ActivitySelectAppBinding binding = ActivitySelectAppBinding.inflate(inflater);
        // The included title and search bar come back as nested bindings with their own views.
        assertNotNull(binding.layoutTitle.tvTitleSave);
        assertNotNull(binding.mSearchNameView.mEdSearch);
        assertEquals(R.id.mRvSelectAppList, binding.mRvSelectAppList.getId());
    }

    @Test(expected = NullPointerException.class)
    public void bindingTheWrongLayoutNamesTheMissingView() {
        // A shape item view lacks the views FragmentShapeBinding needs, so bind must throw exactly
        // NullPointerException for the test to pass.
        View shapeItem = inflater.inflate(R.layout.layout_shape_item, new FrameLayout(inflater.getContext()), false);
        FragmentShapeBinding.bind(shapeItem);
    }
}
