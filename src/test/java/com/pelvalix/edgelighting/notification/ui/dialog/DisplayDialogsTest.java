/*
 * Tests two dialogs shown on a bare FragmentActivity: the quiet-hours start picker and the overlay
 * permission prompt. Each test builds the dialog, sets its fields directly instead of through
 * arguments, shows it and clicks through its binding. It then checks the effect and that no
 * fragment is left under the tag "FragmentActivity".
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding;
import com.pelvalix.edgelighting.notification.ui.fragment.NotDisturbFirstTimeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DisplayDialogsTest {

    /** Quiet-hours start: a tap on the hour column steps it, OK stores "hh:mm,AM/PM" and closes. */
    @Test
    public void okStoresTheStartTimeThroughTheHandler() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView time = new TextView(activity);
        TextView amPm = new TextView(activity);
        // the tab's binding with only the two views this handler writes (arguments 39 and 40)
        Constructor<?> c = DisplaySettingFragmentBinding.class.getConstructors()[0];
        // Every other constructor argument stays null, so the handler built below can write only
        // to the two TextViews the test reads back.
        Object[] views = new Object[c.getParameterCount()];
        views[39] = time;
        views[40] = amPm;
        StartTimeDialog dialog = new StartTimeDialog();
        // The picker starts at 09:30 PM; one tap on the hour column moves the hour to 10, so OK
        // must store "10:30,PM" and show "10:30" and "PM" in the two views.
        dialog.selectedHour = "09";
        dialog.selectedMinute = "30";
        dialog.selectedAmPm = "PM";
        dialog.timeSelectedCallback = new NotDisturbFirstTimeHandler((DisplaySettingFragmentBinding) c.newInstance(views));
        dialog.showFrom(activity);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.hourPicker.performClick();
        dialog.binding.btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10:30,PM", EdgeLightingManager.Configs.getNotDisturbFirstTime());
        assertEquals("10:30", time.getText().toString());
        assertEquals("PM", amPm.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity"));
    }

    /** Overlay prompt: Allow reports true to its callback and closes. */
    @Test
    public void allowReportsTrue() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        SettingPermissionDialog dialog = new SettingPermissionDialog();
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE;
        // recording each answer lets the test check it fired exactly once, with true.
        dialog.callback = allowed -> {
            answers.add(allowed);
            return Unit.INSTANCE;
        };
        dialog.showFrom(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // In this dialog's binding, textView is the Allow control.
        dialog.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList(true), answers);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity"));
    }
}
