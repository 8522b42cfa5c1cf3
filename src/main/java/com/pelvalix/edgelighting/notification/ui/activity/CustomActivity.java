/*
 * Screen that hosts NewCustomFragment for editing a colour group. The constructor seeds
 * colorGroupId from the temporary group ID in Configs. initContent inflates the layout and builds
 * the binding. initObservers then reads the group ID and position from the intent, switches edge
 * lighting on and places the fragment in the container. Back presses are passed to exitDialog.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvalix.edgelighting.notification.ActionRunner;
import com.pelvalix.edgelighting.notification.ActivityUtils;
import com.pelvalix.edgelighting.notification.Analytics;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseActivity;
import com.pelvalix.edgelighting.notification.databinding.ActivityCustomBinding;
import com.pelvalix.edgelighting.notification.ui.fragment.NewCustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomActivity extends BaseActivity {
    public long colorGroupId;
    public int colorGroupPosition;
    public ActivityCustomBinding binding;

    public ActionRunner exitDialog;
    @Override
    public void initContent() {
        final LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_custom, (ViewGroup)null, false);
        int id = R.id.container;
        FrameLayout container = (FrameLayout) view.findViewById(id);
        // Fails fast with the resource name in the message if the layout lacks the container view
        // that the fragment transaction targets.
        if (container ==null){
            String missingId = view.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        binding = new ActivityCustomBinding(rootView, container);
        setContentView(rootView);
    }

    @Override
    public void initObservers() {
        Analytics.logEvent("page_display", "custom_lighting");
        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
        // Edge lighting is switched on in Configs every time this screen opens.
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", true);
        ActivityUtils.applyImmersive(this);
        // This overwrites the value set in the constructor. When the activity is launched without
        // extras, colorGroupId becomes -1 and colorGroupPosition 0, and those values reach the
        // fragment.
        colorGroupId = getIntent().getLongExtra("customize_color_group_id", -1L);
        colorGroupPosition = getIntent().getIntExtra("customize_color_group_position", 0);



        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                new NewCustomFragment();

                long groupId = colorGroupId;
                int position = colorGroupPosition;
                Fragment fragment = new NewCustomFragment();
                Bundle bundle = new Bundle();
                // The argument keys match the intent extra keys, so the fragment reads the same
                // names the activity was launched with.
                bundle.putLong("customize_color_group_id", groupId);
                bundle.putInt("customize_color_group_position", position);
                fragment.setArguments(bundle);
                // replace leaves only this fragment in the container. commitAllowingStateLoss lets
                // the commit run even after the activity's state has been saved, but such a commit
                // is not restored.
                beginTransaction.replace(R.id.container, fragment).commitAllowingStateLoss();


    }

    /**
     * colorGroupId starts as the temporary group ID from Configs, and initObservers later replaces
     * it with the intent value.
     */
    public CustomActivity() {
        super();
        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;

       this.colorGroupId = EdgeLightingManager.Configs.getTemporaryColorGroupId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the flags are applied again each time the activity returns to the
        // foreground.
        getWindow().getDecorView().setSystemUiVisibility(4866);
    }

    @Override
    public void onBackPressed() {


                // When exitDialog is null, pressing back does nothing. The screen closes only when
                // the runner invokes ExitAction.
                ActionRunner runner = this.exitDialog;
                if (runner != null) {
                    runner.runWhenReady((Function0) (new CustomActivity.ExitAction()));
                }

    }

    /**
     * Calls the superclass's onBackPressed, bypassing this override, so the default back handling
     * runs only once the runner decides to run it.
     */
    public final class ExitAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            CustomActivity.super.onBackPressed();
            return Unit.INSTANCE;
        }

        ExitAction() {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
        }
    }
}
