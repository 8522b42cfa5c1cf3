/*
 * Checks that SVGAThemeImageView shows a different placeholder image for different effect values.
 * leftEdgeColour lays out a fresh 400×800 view, sets the effect, and samples the centre pixel of
 * the bitmap in the view's left image. Two effects yielding different colours there shows their
 * placeholders differ.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.base.edgelightinglibrary.view.SVGAThemeImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgaPlaceholderTest {

    /** The effect named by a theme's value shows its .svga placeholder in the theme view's left edge. */
    private static int leftEdgeColour(int effect) {
        SVGAThemeImageView view = new SVGAThemeImageView(RuntimeEnvironment.getApplication());
        // Measuring and laying out at a fixed 400×800 gives the view a size before setSVGAName
        // runs.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
        view.setSVGAName(effect);
        // The placeholder must be a BitmapDrawable, or its pixels could not be sampled below.
        assertTrue(view.leftView.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.leftView.getDrawable()).getBitmap();
        // Only the centre pixel is compared, so two different images that share a centre colour
        // would still fail the test.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void effectThemeShowsItsOwnPlaceholder() {
        // -2 blaze (fire) and -7 loving (rose)
        assertNotEquals(leftEdgeColour(-2), leftEdgeColour(-7));
    }
}
