/*
 * Callback run when a color group is saved from the custom-color screen. It logs whether the save
 * was an add or an edit, bumps the custom theme counter, selects the saved group as the border
 * colors, posts a refresh event through EventBus, then closes the activity.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelvalix.edgelighting.notification.ui.fragment.NewCustomFragment;

public final class SaveColorCallback extends Lambda<Unit> implements Function1<ColorGroup, Unit> {

    public SaveColorCallback(NewCustomFragment fragment, FragmentActivity activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }

    public final NewCustomFragment fragment;

    public final FragmentActivity activity;


    @Override
    public Unit invoke(ColorGroup edgeLightingColorGroup) {
        Intrinsics.checkNotNullParameter(edgeLightingColorGroup, "edgeLightingColorGroup");
        // A fragment group id equal to the temporary id means a new group was being created rather
        // than an existing one edited.
        if (fragment.customizeColorGroupId == EdgeLightingManager.Configs.getTemporaryColorGroupId()) {
            Analytics.logEvent("theme_page_click", "add_done");
        } else {
            Analytics.logEvent("theme_page_click", "edit_done");
        }

        // Each save increments the stored id by one, e.g. 4 becomes 5.
        EdgeLightingManager.Configs.setCustomThemeId(EdgeLightingManager.Configs.getCustomThemeId()+1);

        EdgeLightingManager.Configs.setBorderColorGroupId(edgeLightingColorGroup.id);

        // New groups refresh with type 1 at position 0; edits use type 6 with the edited group's
        // position.
        if (fragment.customizeColorGroupId == EdgeLightingManager.Configs.getTemporaryColorGroupId()){
            EventBus.getDefault().post(new RefreshData(1, 0, edgeLightingColorGroup.id));
        } else{
            EventBus.getDefault().post(new RefreshData(6, fragment.customizeGroupPosition, edgeLightingColorGroup.id));
        }

        // Finishing last ensures the settings and event are posted before the activity closes.
        activity.finish();
        return Unit.INSTANCE;
    }
}
