/*
 * Hosts NewEdgeLightingFragment on a plain AppCompatActivity and drives its theme list,
 * run-direction buttons, palettes, custom colours, save dialog and pattern pages. Each test checks
 * what lands in Configs and in the theme database. Setup waits until the database holds 20 colour
 * groups and the fragment has loaded its themes and current theme, then hands it the preview views
 * a host supplies. Editing a preset goes into a temporary theme row, which most tests read back
 * through temporaryRow(). Because these writes land asynchronously, checks poll with await rather
 * than assert at once.
 */
package com.pelvalix.edgelighting.notification.ui.fragment;

import static com.pelvalix.edgelighting.notification.ThemeDatabaseTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.pelvalix.edgelighting.notification.ClickThrottle;
import com.pelvalix.edgelighting.notification.ColorGroup;
import com.pelvalix.edgelighting.notification.ColorRepository;
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs;
import com.pelvalix.edgelighting.notification.ui.dialog.ColorDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.CreateThemeDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class NewEdgeLightingFragmentTest {
    private AppCompatActivity activity;
    private NewEdgeLightingFragment fragment;

    /** A finger down and up at that fraction of the view's width, half way down. */
    public static void touch(View view, float fraction) {
        // Both events share one timestamp; the looper is idled afterwards so click handlers posted
        // by the view run before the caller checks anything.
        long t = SystemClock.uptimeMillis();
        // For example, a fraction of 0.625 on a 400 px wide view touches x = 250, the centre of
        // its third quarter.
        float x = view.getWidth() * fraction;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void hostTheTab() throws InterruptedException {
        // The tab is only built once all 20 colour groups exist, so the theme list and the indices
        // the tests use are complete.
        await(() -> ColorRepository.colorDao.getAllColorGroups().size() == 20);
        // The activity is only created and started here; the fragment is added and given its
        // preview views before resume, so they are in place when it becomes visible.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        activity = controller.get();
        fragment = new NewEdgeLightingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The host's preview views (MainActivity's in the app).
        fragment.setEdgeView(new MarqueeCircleWithShapeView(activity));
        fragment.setSvgaView(new SVGAThemeImageView(activity));
        controller.resume().visible();
        await(() -> !fragment.themeAdapter.items.isEmpty() && fragment.currentTheme != null);
    }

    /**
     * Looks a theme up by its colour string, such as "-2", the theme that sets isSVGA in these
     * tests; fails naming the missing string.
     */
    private ColorGroup theme(String colorGroupString) {
        for (ColorGroup group : fragment.themeAdapter.items) {
            if (colorGroupString.equals(group.colorGroupString)) return group;
        }
        throw new AssertionError(colorGroupString);
    }

    private void pick(ColorGroup group) {
        // lastClickTime is reset so ClickThrottle sees no recent click and cannot drop this pick;
        // the listener is then called with the item's position, as a tap on the list would.
        ClickThrottle.lastClickTime = 0;
        fragment.themeAdapter.itemClickListener.invoke(fragment.themeAdapter.items.indexOf(group), group);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ColorGroup temporaryRow() {
        // May be null until a first edit has stored the temporary row, which is why the run-mode
        // wait checks for null.
        return ColorRepository.colorDao.select(Configs.getTemporaryColorGroupId());
    }

    @Test
    public void switchWithoutOverlayPermissionAsksForItAndWithItTurnsDisplayOn() {
        ShadowSettings.setCanDrawOverlays(false);
        // Pressed plus setChecked acts as a user toggle; without overlay permission the test
        // expects the switch put back off and PermissionDialog shown.
        fragment.getBinding().mSwitchDisplay.setPressed(true);
        fragment.getBinding().mSwitchDisplay.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getBinding().mSwitchDisplay.isChecked());
        PermissionDialog dialog = shown(PermissionDialog.class);
        dialog.binding.allowView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The switch is still pressed from the first attempt, so this setChecked again counts as a
        // user toggle, now with permission granted.
        fragment.getBinding().mSwitchDisplay.setChecked(true);
        assertTrue(Configs.isDisplayOverOtherApps());
        // Nothing chosen yet, so "always" is turned on.
        assertTrue(Configs.isShowAlwaysDisplayEnable());
    }

    @Test
    public void pickingAPresetOrAnEffectThemeStoresIt() {
        ColorGroup love = theme(fragment.themeAdapter.items.get(1).colorGroupString);
        pick(love);
        assertEquals(love.id, Configs.getBorderColorGroupId());
        // A colour preset stores isSVGA false, while the "-2" theme stores true; both store their
        // own id as the border theme.
        assertFalse(Configs.isSVGA());

        ColorGroup blaze = theme("-2");
        pick(blaze);
        assertEquals(blaze.id, Configs.getBorderColorGroupId());
        assertTrue(Configs.isSVGA());
    }

    @Test
    public void runModeAndPaletteEditsGoToTheTemporaryTheme() throws InterruptedException {
        ColorGroup preset = fragment.themeAdapter.items.get(1);
        pick(preset);
        // a touch on each quarter of the run-direction row picks the button drawn there
        View row = fragment.getBinding().layoutBorderNotchSetting.clockWise.getRoot();
        // Each pair is {quarter of the row, expected sportMode}; {0, 1} touches at 0.125 of the
        // width and expects mode 1. Because the order is not left to right, each step changes the
        // mode from the one before (4, 2, 1, 3).
        int[][] quarterToMode = {{2, 4}, {1, 2}, {0, 1}, {3, 3}};
        for (int[] pair : quarterToMode) {
            ClickThrottle.lastClickTime = 0;
            touch(row, (pair[0] + 0.5f) / 4);
            // The wait ends only once the temporary row exists and holds the mode of the button
            // just touched.
            await(() -> temporaryRow() != null && temporaryRow().sportMode == pair[1]);
        }
        assertEquals(Configs.getTemporaryColorGroupId(), Configs.getBorderColorGroupId());
        assertEquals(preset.colorGroupString, temporaryRow().colorGroupString);

        // Palette items are strings in the form List.toString gives, such as "[-65536,
        // -16776961]", so the stored colours are turned into that form to compare.
        String palette = fragment.colorAdapter.items.get(2);
        ClickThrottle.lastClickTime = 0;
        fragment.colorAdapter.itemClickListener.invoke(2, palette);
        await(() -> palette.equals(kotlin.collections.ArraysKt.toList(temporaryRow().colors).toString()));
        assertEquals(palette, fragment.colorAdapter.selectedColor);
    }

    @Test
    public void effectThemeRefusesEdits() {
        pick(theme("-2"));
        String before = temporaryRow().colorGroupString;
        // A view in the run-direction row; on the "-2" theme the click must leave both the border
        // theme id and the temporary row unchanged.
        fragment.getBinding().layoutBorderNotchSetting.clockWise.viewTopBg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(theme("-2").id, Configs.getBorderColorGroupId());
        assertEquals(before, temporaryRow().colorGroupString);
    }

    @Test
    public void saveCreatesAMyTheme() throws InterruptedException {
        pick(fragment.themeAdapter.items.get(1));
        // The custom theme counter must rise by exactly one when Done saves the new theme.
        int count = Configs.getCustomThemeId();
        fragment.getBinding().mTvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateThemeDialog dialog = shown(CreateThemeDialog.class);
        dialog.getBinding().mEdTextThemeName.setText("Sunset");
        dialog.getBinding().mTvDone.performClick();
        // Done saves asynchronously and makes the new theme the border theme, so the wait reads
        // the current border id until its name is "Sunset".
        await(() -> "Sunset".equals(ColorRepository.colorDao.select(Configs.getBorderColorGroupId()).themeName));
        ColorGroup saved = ColorRepository.colorDao.select(Configs.getBorderColorGroupId());
        assertEquals(0, saved.colorType);
        assertEquals(count + 1, Configs.getCustomThemeId());
        await(() -> fragment.themeAdapter.items.get(1).id == saved.id);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Idles first so a dialog shown by a posted transaction is attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void customColourFromThePickerIsAddedAndTwoColoursAlwaysStay() throws InterruptedException {
        pick(fragment.themeAdapter.items.get(1));
        // Customizing a preset switches to the temporary theme and lists its colours after the add slot.
        int colours = temporaryRow().colors.length;
        fragment.getBinding().layoutColorSettings.mViewCustomizeColor.performClick();
        await(() -> fragment.getCustomizeAdapter().items.size() == colours + 1);
        assertEquals(0, (int) fragment.getCustomizeAdapter().items.get(0));

        ClickThrottle.lastClickTime = 0;
        // Position 0 with value 0 is the add slot, which opens ColorDialog; clicking valueText
        // confirms selectedColor, which is then expected at index colours of the stored array.
        fragment.getCustomizeAdapter().itemClickListener.invoke(0, 0);
        ColorDialog dialog = shown(ColorDialog.class);
        dialog.selectedColor = 0xFF123456;
        dialog.binding.valueText.performClick();
        await(() -> temporaryRow().colors.length == colours + 1 && temporaryRow().colors[colours] == 0xFF123456);
        assertTrue(temporaryRow().isCustomizeColor);

        // [0, a, b] keeps both colours.
        fragment.getCustomizeAdapter().items.subList(3, colours + 2).clear();
        // The cut above assumes the adapter now holds colours + 2 items, the new colour included;
        // with 4 colours, 6 items lose indices 3 to 5, leaving the add slot and two colours.
        // onItemClickListener on item 1 must then leave all three.
        ClickThrottle.lastClickTime = 0;
        fragment.getCustomizeAdapter().onItemClickListener.invoke(1, fragment.getCustomizeAdapter().items.get(1));
        assertEquals(3, fragment.getCustomizeAdapter().items.size());
    }

    @Test
    public void nineCustomColoursAreSavedWithoutTheAddSlot() throws InterruptedException {
        pick(fragment.themeAdapter.items.get(1));
        fragment.getBinding().layoutColorSettings.mViewCustomizeColor.performClick();
        // Starts from the preset's own colour count and adds one colour per pass until nine are
        // stored; each pass first waits for the list to show count + 1 items.
        for (int n = temporaryRow().colors.length; n < 9; n++) {
            final int count = n;
            await(() -> fragment.getCustomizeAdapter().items.size() == count + 1);
            ClickThrottle.lastClickTime = 0;
            fragment.getCustomizeAdapter().itemClickListener.invoke(0, 0);
            ColorDialog dialog = shown(ColorDialog.class);
            // Each added colour differs (0xFF102030 plus n) and none is 0, so the later check that
            // no stored colour is 0 shows the add slot itself was never saved.
            dialog.selectedColor = 0xFF102030 + n;
            dialog.binding.valueText.performClick();
            await(() -> temporaryRow().colors.length > count);
        }
        assertEquals(9, temporaryRow().colors.length);
        for (int colour : temporaryRow().colors) assertTrue(colour != 0);
    }

    @Test
    public void patternPickGoesIntoTheTemporaryTheme() throws InterruptedException {
        pick(fragment.themeAdapter.items.get(1));
        // createFragment(0) builds a fresh ShapeFragment that is never added to the activity; only
        // its adapter's listener is used.
        ShapeFragment page = (ShapeFragment) fragment.getShapeAdapter().createFragment(0);
        int pattern = activity.getResources().getIdentifier("default_3", "drawable", activity.getPackageName());
        ClickThrottle.lastClickTime = 0;
        page.getAdapter().itemClickListener.invoke(2, pattern);
        await(() -> "default_3".equals(temporaryRow().shapeStyleName));
        assertEquals(pattern, temporaryRow().shapeRes);
    }
}
