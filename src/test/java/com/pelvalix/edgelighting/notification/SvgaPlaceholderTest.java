package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SvgaPlaceholderTest {

    private static int centreColour(Context context, String asset) {
        SVGAImageView view = new SVGAImageView(context);
        new AssetCacheManager(context).load(asset, new SvgaListCallback(Arrays.asList(view)));
        assertTrue(asset, view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The effect themes load their .svga asset into the views, each a placeholder of its own. */
    @Test
    public void namedEffectShowsItsOwnPlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotEquals(centreColour(context, "fire.svga"), centreColour(context, "rose.svga"));
    }
}
