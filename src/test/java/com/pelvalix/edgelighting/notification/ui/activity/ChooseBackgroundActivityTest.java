/*
 * Checks the background chooser's two ways of setting a wallpaper: tapping an exclusive wallpaper
 * tile, and picking a preset colour pair in ColorBackgroundDialog. Both paths end by writing
 * wallpaper_type and wallpaper_detail and starting another activity for a result.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ui.dialog.ColorBackgroundDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseBackgroundActivityTest {

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so the list first
     * gets an exact 1080x1920 size; without this, findViewHolderForAdapterPosition returns null.
     * The looper is idled after the click so work posted by the click runs.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheExclusiveWallpapersAndAppliesAnUnlockedOne() {
        ChooseBackgroundActivity activity = Robolectric.buildActivity(ChooseBackgroundActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRvExclusiveWallpaperList);
        assertEquals(30, list.getAdapter().getItemCount());

        clickRow(list, 0);

        // Row 0 of the 30 tiles saves iv_wallpaper_5, and the system's live-wallpaper change
        // screen is then started for a result.
        assertEquals("exclusive_wallpaper", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", ""));
        assertEquals("iv_wallpaper_5", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aChosenColourBackgroundIsSavedAndThePickerOpens() {
        ChooseBackgroundActivity activity = Robolectric.buildActivity(ChooseBackgroundActivity.class).setup().get();
        activity.findViewById(R.id.mViewColorBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorBackgroundDialog dialog = activity.getColorDialog();

        clickRow(dialog.binding.colorList, 0);
        // The row click only picks the preset; valueText is the click that saves the choice and
        // opens the next screen.
        dialog.binding.valueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int[] colors = dialog.presetColors.get(0);
        assertEquals("background_color_array", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", ""));
        // The saved detail is the first preset's two colour ints joined by "|", the same form
        // WallpaperServiceTest writes for background_color_array.
        assertEquals(colors[0] + "|" + colors[1], MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        assertEquals(4894, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
