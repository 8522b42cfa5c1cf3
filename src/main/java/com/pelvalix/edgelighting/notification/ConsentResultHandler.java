package com.pelvalix.edgelighting.notification;

public final class ConsentResultHandler extends Lambda implements Function1 {
    public final TriFunction<Boolean, Boolean, ColorGroup, Unit> resultCallback;
    public final boolean enabled;

    @Override
    public Object invoke(Object obj) {
        ColorGroup colorGroup = (ColorGroup) obj;
        // A null result falls back to the default params, so a border color group id is always
        // stored.
        if (colorGroup == null) {
            colorGroup = Preferences.PreferenceStore.PreferenceKey.INSTANCE.createDefaultParams();
        }

        Preferences.PreferenceStore preferenceStore = Preferences.PreferenceStore.instance;
        // The id is stored before the callback is invoked.
        Preferences.PreferenceStore.setBorderColorGroupId(colorGroup.id);

        TriFunction<Boolean, Boolean, ColorGroup, Unit> callback = resultCallback;
        boolean enabled = this.enabled;
        // The second callback argument is always true, whatever the result.
        Boolean frontCameraDefault = Boolean.TRUE;
        // The callback receives the original argument, which may be null.
        callback.invoke(enabled, frontCameraDefault, (ColorGroup) obj);

        return Unit.INSTANCE;
    }

    public ConsentResultHandler(TriFunction<? super Boolean, ? super Boolean, ? super ColorGroup, Unit> resultCallback, boolean enabled) {
        super(1);
        this.resultCallback = (TriFunction<Boolean, Boolean, ColorGroup, Unit>) resultCallback;
        this.enabled = enabled;
    }
}
