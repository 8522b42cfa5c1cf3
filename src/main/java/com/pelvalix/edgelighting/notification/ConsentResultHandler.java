/*
 * Kotlin one-argument lambda that receives a ColorGroup, saves its id as the border color group
 * setting, and then reports to a three-argument callback. A null group is replaced by the default
 * params before the id is saved. The callback still receives the original argument, so it can see
 * null.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConsentResultHandler extends Lambda implements Function1 {
    public final Function3<Boolean, Boolean, ColorGroup, Unit> resultCallback;
    public final boolean enabled;

    @Override
    public Object invoke(Object obj) {
        ColorGroup colorGroup = (ColorGroup) obj;
        if (colorGroup == null) {
            colorGroup = EdgeLightingManager.Configs.DefaultParams.INSTANCE.createDefaultParams();
        }

        EdgeLightingManager.Configs.setBorderColorGroupId(colorGroup.id);

        Function3<Boolean, Boolean, ColorGroup, Unit> callback = resultCallback;
        boolean enabled = this.enabled;
        // The second callback argument is always TRUE, whatever value enabled holds.
        Boolean frontCameraDefault = Boolean.TRUE;
        // The callback receives the original argument, which may be null.
        callback.invoke(enabled, frontCameraDefault, (ColorGroup) obj);

        return Unit.INSTANCE;
    }

    public ConsentResultHandler(Function3<? super Boolean, ? super Boolean, ? super ColorGroup, Unit> resultCallback, boolean enabled) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.resultCallback = (Function3<Boolean, Boolean, ColorGroup, Unit>) resultCallback;
        this.enabled = enabled;
    }
}
