/*
 * Checks the in-app border that host screens such as SelectAppActivity and
 * ChooseBackgroundActivity carry while they are in front. It also checks that the theme picked on
 * the main screen's edge-lighting tab is what those screens draw. Resuming a host attaches either
 * the shared border view or the SVGA effect view, depending on the current mode, and sets the
 * in-app state. Stopping the host detaches the view and clears that state. The helpers pick a
 * theme by tapping its tile and measure the drawn border's colours from a rendered bitmap.
 */
package com.pelvalix.edgelighting.notification;

import static com.pelvalix.edgelighting.notification.ThemeDatabaseTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;
import com.pelvalix.edgelighting.notification.ui.activity.SelectAppActivity;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The fixed 400 by 800 dp screen gives layout and the hand-measured list in pickOnTheTab known
 * sizes. Native graphics make View.draw produce real pixels for nearest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InAppOverlayTest {
    @Test
    public void hostScreenCarriesTheBorderWhileInFront() {
        // Enabled first, so the setup below already finds edge lighting on when the host resumes.
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", true);
        ActivityController<SelectAppActivity> controller = Robolectric.buildActivity(SelectAppActivity.class).setup();
        // The shared border view; because the same object is checked after stop, it is its parent
        // that must change, not a new view that must appear.
        View border = EdgeLightingManager.INSTANCE.getInstance();
        // no container of its own: the border goes into the window's decor view
        assertSame(controller.get().getWindow().getDecorView(), border.getParent());
        assertTrue(EdgeLightingManager.Configs.isInAppState());

        // After pause and stop the border is detached and the in-app flag cleared. That flag is
        // the one that keeps EdgeLightingWindow inactive while it is set.
        controller.pause().stop();
        assertNull(border.getParent());
        assertFalse(EdgeLightingManager.Configs.isInAppState());
    }

    @Test
    public void hostResumedAfterTheModeChangedCarriesOnlyThatModesOverlay() {
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", true);
        // Plain border mode first, so the host attaches the border rather than the SVGA view.
        EdgeLightingManager.Configs.setSVGA(false);
        ActivityController<SelectAppActivity> host = Robolectric.buildActivity(SelectAppActivity.class).setup();
        View decor = host.get().getWindow().getDecorView();
        View border = EdgeLightingManager.INSTANCE.getInstance();
        assertSame(decor, border.getParent());

        // an effect theme takes over while the host is open, then the host comes back to the front
        EdgeLightingManager.Configs.setSVGA(true);
        // A pause and resume is enough for the host to swap views. The effect view goes into the
        // same decor view and the border leaves it, so the two are not attached together after the
        // swap.
        host.pause().resume();
        assertSame(decor, EdgeLightingManager.INSTANCE.getSvgaImageView().getParent());
        assertNull(border.getParent());
        host.pause().stop();
    }

    /** Taps the theme's tile on the main screen's edge-lighting tab. */
    private static void pickOnTheTab(ActivityController<MainActivity> main, String themeName) throws InterruptedException {
        // Searches all attached fragments for the tab; get fails the test if the tab is not there.
        NewEdgeLightingFragment tab = (NewEdgeLightingFragment) main.get().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof NewEdgeLightingFragment).findFirst().get();
        // Polls until the adapter has items and the current theme is set, since both arrive after
        // the activity's setup returns.
        await(() -> !tab.themeAdapter.items.isEmpty() && tab.currentTheme != null);
        int position = 0;
        while (!themeName.equals(tab.themeAdapter.items.get(position).themeName)) position++;
        RecyclerView list = tab.getBinding().mRvMyThemeList;
        list.scrollToPosition(position);
        // The list is measured and laid out by hand at 400 pixels wide so the scrolled-to tile
        // gets a view holder; otherwise findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 400, list.getMeasuredHeight());
        // Resets the static last click time so an earlier tap in the same run cannot cause this
        // click to be throttled.
        ClickThrottle.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked tile's id is stored as the border colour group id, the setting the later host
        // screens are checked against.
        assertEquals(tab.themeAdapter.items.get(position).id, EdgeLightingManager.Configs.getBorderColorGroupId());
    }

    /** How near the border, as drawn, comes to the colour (0 = that very colour is drawn). */
    private static int nearest(View border, int color) {
        // Renders the view into a bitmap of its current size. The view must already be laid out,
        // because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(border.getWidth(), border.getHeight(), Bitmap.Config.ARGB_8888);
        border.draw(new Canvas(bitmap));
        int best = Integer.MAX_VALUE;
        // Samples every second pixel in each direction, a quarter of the pixels, to keep the scan
        // short.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                // Only fully opaque pixels count, so blended edges and transparent areas cannot
                // match by accident.
                if (Color.alpha(p) == 255) {
                    // The distance is the sum of absolute channel differences. For example, drawn
                    // 0xFF40E0D2 against turquoise 0xFF40E0D0 gives 0 + 0 + 2 = 2, under the
                    // test's limit of 30.
                    best = Math.min(best, Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)));
                }
            }
        }
        // MAX_VALUE means no opaque pixel was sampled, which fails every threshold check.
        return best;
    }

    @Test
    public void themePickedOnTheTabIsWhatTheHostScreensDraw() throws InterruptedException {
        // Waits until the repository's dao exists and holds its 20 seeded colour groups before the
        // tab lists them.
        await(() -> ColorRepository.colorDao != null && ColorRepository.colorDao.getAllColorGroups().size() == 20);
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", true);
        // A host screen was in front before the pick.
        Robolectric.buildActivity(SelectAppActivity.class).setup().pause().stop();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        pickOnTheTab(main, "butterfly");
        main.pause().stop();
        ActivityController<ChooseBackgroundActivity> host = Robolectric.buildActivity(ChooseBackgroundActivity.class).setup();
        View border = EdgeLightingManager.INSTANCE.getInstance();
        // getRootView is compared because this host can hold the border inside its own container
        // rather than directly in the decor view.
        assertSame(host.get().getWindow().getDecorView(), border.getRootView());
        // butterfly: turquoise, orange and pink
        int[] butterfly = {0xFF40E0D0, 0xFFFF8C00, 0xFFFF0080};
        // Waits for orange first, since the new colours can be applied after setup returns. The
        // loop then requires each of the three colours within a distance of 30.
        await(() -> nearest(border, butterfly[1]) < 30);
        for (int color : butterfly) assertTrue(Integer.toHexString(color), nearest(border, color) < 30);
        host.pause().stop();

        // The same main activity comes back to the front by restart and resume, so its tab is
        // reused for the second pick.
        main.restart().resume();
        pickOnTheTab(main, "neon");
        main.pause().stop();
        ActivityController<SelectAppActivity> selectApps = Robolectric.buildActivity(SelectAppActivity.class).setup();
        // After picking neon, this host attaches the effect view, and the border from the
        // butterfly host stays detached.
        SVGAThemeImageView effect = EdgeLightingManager.INSTANCE.getSvgaImageView();
        assertSame(selectApps.get().getWindow().getDecorView(), effect.getParent());
        assertNull(border.getParent());
        // Polls until the effect view's type reaches the value this theme sets, then checks that
        // its left image holds a bitmap and is shown.
        await(() -> effect.svgaType == -5);
        assertTrue(effect.leftView.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, effect.leftView.getVisibility());
        selectApps.pause().stop();
    }
}
