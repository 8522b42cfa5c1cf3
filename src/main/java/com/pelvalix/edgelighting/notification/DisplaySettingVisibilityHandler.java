/*
 * Callback for a Boolean result that hides the floating-permission layout of a display-settings
 * binding when the result is true.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplaySettingVisibilityHandler
extends Lambda<Unit>
implements Function1<Boolean, Unit> {
    public final DisplaySettingFragmentBinding binding;

    public DisplaySettingVisibilityHandler(DisplaySettingFragmentBinding displaySettingFragmentBinding) {
        super(1);
        this.binding = displaySettingFragmentBinding;
    }

    @Override
    public Unit invoke(Boolean object) {
        // Only true changes anything: false leaves the layout as it was, so this never shows it
        // again. A null argument throws when it is unboxed. Visibility 8 is View.GONE.
        if ((Boolean) object) {
            this.binding.layoutFloatingPermission.getRoot().setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
