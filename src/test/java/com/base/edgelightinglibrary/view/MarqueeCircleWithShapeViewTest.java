/*
 * Renders the marquee border and the thumbnail shape view into real bitmaps, then checks pixels
 * where the border should and should not be. view builds a 400 by 800 view with fixed border,
 * corner and cut-out sizes, and draw paints it into an ARGB bitmap. edge samples the middle of the
 * 20 px stroke on all four sides. Colour checks use distance, and motion checks compare samples
 * taken across a clock advance.
 */
package com.base.edgelightinglibrary.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.pelvalix.edgelighting.notification.EdgeLightingView.EdgeBorderType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * NATIVE graphics mode makes Robolectric rasterise canvas drawing, so getPixel returns what the
 * view actually drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeCircleWithShapeViewTest {
    private static final int W = 400, H = 800;
    private static final int[] THEME = {Color.RED, Color.GREEN, Color.BLUE, Color.RED};

    private MarqueeCircleWithShapeView view(EdgeBorderType shape) {
        MarqueeCircleWithShapeView.Configuration2 config = new MarqueeCircleWithShapeView.Configuration2();
        config.setColors(THEME);
        config.setScreenShape(shape);
        config.borderWidth = 20f;
        config.borderSpeed = 12f;
        config.screenTopRadius = 40f;
        config.screenBottomRadius = 40f;
        config.widthWaterDropAndNotch = 160f;
        config.heightWaterDropAndNotch = 60f;
        config.topRadiusWaterDropAndNotch = 10f;
        config.bottomRadiusWaterDropAndNotch = 30f;
        config.notchBottomWidth = 100f;
        config.holeCenterX = 0.5f;
        config.holeCenterY = 0.1f;
        config.holeWidth = 80f;
        config.holeHeight = 60f;
        MarqueeCircleWithShapeView v = new MarqueeCircleWithShapeView(RuntimeEnvironment.getApplication());
        v.setMarqueeCircleViewConfiguration(config);
        v.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, W, H);
        return v;
    }

    private static Bitmap draw(View v) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixels along the middle of the stroke on all four sides. */
    private static int[] edge(Bitmap b) {
        // Inset 10 is half of the 20 px border width, and starting 50 px in stays clear of the 40
        // px corner radii. The array holds 2 x 700 + 2 x 300 = 2000 samples.
        int[] px = new int[2 * (H - 100) + 2 * (W - 100)];
        int i = 0;
        for (int y = 50; y < H - 50; y++) {
            px[i++] = b.getPixel(10, y);
            px[i++] = b.getPixel(W - 10, y);
        }
        for (int x = 50; x < W - 50; x++) {
            px[i++] = b.getPixel(x, 10);
            px[i++] = b.getPixel(x, H - 10);
        }
        return px;
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha; red against green gives
     * 255 + 255 = 510, and identical colours give 0.
     */
    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }

    @Test
    public void drawsTheThemeColoursAlongTheEdgeAndMovesOn() {
        MarqueeCircleWithShapeView v = view(EdgeBorderType.Default);
        Bitmap first = draw(v);
        int[] edge = edge(first);
        // A best distance under 40 means that some sample is close to this theme colour, not
        // merely tinted toward it.
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            int best = Integer.MAX_VALUE;
            for (int p : edge) {
                assertEquals(255, Color.alpha(p));
                best = Math.min(best, distance(p, color));
            }
            assertTrue("theme colour " + Integer.toHexString(color) + " at the edge", best < 40);
        }
        // x = 40 lies 20 px inside the stroke's inner edge, so it and the centre must stay
        // transparent: only the border is painted.
        assertEquals(0, Color.alpha(first.getPixel(W / 2, H / 2)));
        assertEquals(0, Color.alpha(first.getPixel(40, H / 2)));

        // Advancing Robolectric's clock must change at least one sample, which shows the colours
        // move over time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        assertFalse(java.util.Arrays.equals(edge, edge(draw(v))));
    }

    @Test
    public void aNegativeSpeedFromAnUpgradedRowRunsTheWayItsModeSays() {
        // version-3 rows keep a negative speed; the upgrade gives them the anticlockwise mode
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        // Both views are built and drawn at the same clock time in mode 2, so identical samples
        // show that the -12 speed runs the same way as the default +12.
        MarqueeCircleWithShapeView anticlockwise = view(EdgeBorderType.Default);
        anticlockwise.setSportMode(2);
        MarqueeCircleWithShapeView upgraded = view(EdgeBorderType.Default);
        upgraded.setSportMode(2);
        upgraded.setBorderSpeed(-12f);
        assertArrayEquals(edge(draw(anticlockwise)), edge(draw(upgraded)));
    }

    @Test
    public void cutOutsMoveTheBorderAtTheTop() {
        Bitmap plain = draw(view(EdgeBorderType.Default));
        assertNotEquals(0, Color.alpha(plain.getPixel(W / 2, 10)));
        assertEquals(0, Color.alpha(plain.getPixel(W / 2, 70)));

        // With a 60 px cut-out the top stroke drops from y = 10 to about 10 + 60 = 70, so the two
        // checks swap compared with the plain border.
        for (EdgeBorderType cut : new EdgeBorderType[]{EdgeBorderType.WaterDrop, EdgeBorderType.Notch}) {
            Bitmap b = draw(view(cut));
            assertEquals(cut.name(), 0, Color.alpha(b.getPixel(W / 2, 10)));
            assertNotEquals(cut.name(), 0, Color.alpha(b.getPixel(W / 2, 70)));
        }
        // the notch's flat bottom is 100 px wide, the drop's tip a single rounded point
        assertNotEquals(0, Color.alpha(draw(view(EdgeBorderType.Notch)).getPixel(W / 2 - 40, 70)));
        assertEquals(0, Color.alpha(draw(view(EdgeBorderType.WaterDrop)).getPixel(W / 2 - 40, 70)));

        // the capsule hole is an extra outline 80 x 60 around (200, 80); the plain border has none there
        Bitmap hole = draw(view(EdgeBorderType.HoleCapsule));
        // The outline's top edge is at 80 - 60 / 2 = 50, from holeCenterY 0.1 of 800 and
        // holeHeight 60, so y = 50 lies on the outline and y = 80 lies inside it.
        assertNotEquals(0, Color.alpha(hole.getPixel(W / 2, 50)));
        assertEquals(0, Color.alpha(plain.getPixel(W / 2, 50)));
        assertEquals(0, Color.alpha(hole.getPixel(W / 2, 80)));
    }

    @Test
    public void aShapeDrawableTurnsTheThumbnailBorderIntoARowOfShapes() {
        EdgeLightShapeView v = new EdgeLightShapeView(RuntimeEnvironment.getApplication());
        v.setBorderColors(THEME);
        v.setBorderWidth(20f);
        v.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, W, H);
        // Without a shape drawable the thumbnail border is unbroken, so no sample is transparent.
        int gaps = 0;
        for (int p : edge(draw(v))) gaps += Color.alpha(p) == 0 ? 1 : 0;
        assertEquals(0, gaps);

        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(Color.BLACK);
        v.setShapeDrawable(dot);
        int[] edge = edge(draw(v));
        // gaps is still 0 from the first check, so it now counts only this drawing's gaps, which
        // must fall between 400 and 1600 of the 2000 samples.
        for (int p : edge) gaps += Color.alpha(p) == 0 ? 1 : 0;
        assertTrue(gaps > edge.length / 5 && gaps < edge.length * 4 / 5);
        // the shapes take the theme's colours, not their own black
        for (int p : edge) assertTrue(Color.alpha(p) < 255 || distance(p, Color.BLACK) > 100);
    }
}
