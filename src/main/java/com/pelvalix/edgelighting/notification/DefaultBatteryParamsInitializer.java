/*
 * Supplies a fallback color group when the incoming value is null, then passes whichever group
 * results to the wrapped callback. Because a non-null input passes through and a null input is
 * replaced, the callback always receives a non-null group.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Color;

public final class DefaultBatteryParamsInitializer extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1<ColorGroup, Unit> callback;

    public DefaultBatteryParamsInitializer(Function1<? super ColorGroup, Unit> callback) {
        super(1);
        this.callback = (Function1<ColorGroup, Unit>) callback;
    }

    @Override
    public Unit invoke(Object value) {

        ColorGroup newColorGroup;
        ColorGroup colorGroup = (ColorGroup) value;
        Function1<ColorGroup, Unit> function1 = callback;
        // Only a null input triggers building the default group from fixed values; any non-null
        // group is forwarded unchanged.
        if (colorGroup == null) {
            EdgeLightingManager.Configs.DefaultParams defaultParams = EdgeLightingManager.Configs.DefaultParams.INSTANCE;
            int[] params = {Color.parseColor("#ff0f0f"), Color.parseColor("#ff3f11")};

            StringBuffer buffer = new StringBuffer();

            final int size = params.length;
            for (int i = 0; i < size; i++) {
                int color = params[i];
                // The bar goes before every color except the first, so two colors give "a|b" with
                // no trailing separator.
                if ((buffer.length() > 0)) {
                    buffer.append("|");
                }
                buffer.append(color);
            }
            String colors = buffer.toString();

            long newId = 0L;
            newColorGroup = new ColorGroup(newId, "",
                    3, colors, R.string.default_text, 0,
                    "default_1", "Battery_DefaultParams",
                    false, DisplayUtils.dp2px(4.0f), DisplayUtils.dp2px(10.0f),
                    DisplayUtils.dp2px(25.0f),  DisplayUtils.dp2px(25.0f),
                    0, 8192);
        } else {
            newColorGroup = colorGroup;
        }

        // The callback runs once per invoke, on the result of either branch.
        function1.invoke(newColorGroup);

        return Unit.INSTANCE;
    }
}
