/*
 * Checks the app picker. Packages installed through Robolectric's package manager with a launcher
 * activity are listed. Tapping an app's select icon stores the chosen package names in the
 * package_list preference, and on reopening, that stored list drives the count in the title. The
 * list fills after setup, so openLoaded waits for it before any view is touched. The search field
 * filters the list when the keyboard's action key is sent.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ApplicationInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAppActivityTest {
    /**
     * Installing the package alone does not make it a launcher app. The helper also adds an
     * activity pkg.Main with a MAIN and LAUNCHER intent filter, so a query for launcher activities
     * returns it.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private SelectAppActivity openLoaded(int apps) throws InterruptedException {
        ActivityController<SelectAppActivity> controller = Robolectric.buildActivity(SelectAppActivity.class).setup();
        SelectAppActivity activity = controller.get();
        // Waits up to 50 rounds of 20 ms, idling the main looper each time, until the list holds
        // the expected number of apps. The assert checks for at least that many, so extra entries
        // do not fail it.
        for (int i = 0; i < 50 && activity.getAppList().size() < apps; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.getAppList().size() >= apps);
        return activity;
    }

    @Test
    public void listsLauncherAppsAndPickingOneStoresPackageList() throws Exception {
        install("com.example.alpha");
        install("com.example.beta");
        SelectAppActivity activity = openLoaded(2);
        RecyclerView list = activity.findViewById(R.id.mRvSelectAppList);
        // measure(0, 0) passes UNSPECIFIED for both sides. layout then fixes the list at
        // 1080x2000, so rows get view holders that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        int beta = -1;
        // The code here does not fix the list's order, so beta's adapter position is found by
        // package name.
        for (int i = 0; i < activity.getAppList().size(); i++) {
            if (activity.getAppList().get(i).getPackageName().equals("com.example.beta")) beta = i;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(beta);
        holder.itemView.findViewById(R.id.iv_app_select).performClick();
        // With only beta tapped, package_list holds just its package name.
        assertEquals("com.example.beta", MethodUtils.getPreference(PrefKeys.INSTANCE, "package_list", ""));
    }

    /** Reopened with two apps chosen, the title counts them; the keyboard's search key filters the list. */
    @Test
    public void reopenedTitleCountsChosenAppsAndSearchKeyFilters() throws Exception {
        install("com.example.alpha");
        install("com.example.beta");
        install("com.example.gamma");
        // The stored list separates names with a comma and a space. Two of the three installed
        // apps are chosen, so the title reads 2 Selected.
        MethodUtils.putPreference(PrefKeys.INSTANCE, "package_list", "com.example.alpha, com.example.gamma");
        SelectAppActivity activity = openLoaded(3);
        assertEquals("2 Selected", activity.getBinding().layoutTitle.tvEdgeLighting.getText().toString());

        EditText search = activity.findViewById(R.id.mEdSearch);
        search.setText("beta");
        // onCreateInputConnection fills info with the field's editor options. Masking with
        // IME_MASK_ACTION keeps only the action id, which is then sent as if the key were pressed.
        // Filtering on beta leaves one row.
        EditorInfo info = new EditorInfo();
        // the keyboard's action key sends the action the field asks for
        search.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        RecyclerView list = activity.findViewById(R.id.mRvSelectAppList);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
