/*
 * Applies a temporary theme to NewEdgeLightingFragment. When the fragment's needsRefresh flag is
 * set, it clears the flag and pushes the theme's color count, colors, style, preview and selection
 * into the fragment; in every case it then posts a RefreshData event with the theme id on the
 * default EventBus.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class TemporaryThemeHandler extends Lambda implements Function1 {
    public final NewEdgeLightingFragment fragment;

    public TemporaryThemeHandler(NewEdgeLightingFragment newEdgeLightingFragment) {
        super(1);
        this.fragment = newEdgeLightingFragment;
    }

    @Override
    public Object invoke(Object theme) {
        ColorGroup temporaryTheme = (ColorGroup) theme;
        Intrinsics.checkNotNullParameter(temporaryTheme, "temporaryTheme");
        if (this.fragment.needsRefresh) {
            // The flag is cleared before the updates, so later themes skip them until something
            // sets the flag again.
            this.fragment.needsRefresh = false;
            this.fragment.updateColorCount(temporaryTheme.colors.length, temporaryTheme);
            this.fragment.updateColors(AppUtils.toList(temporaryTheme.colors), temporaryTheme.style);
            this.fragment.applyTheme(temporaryTheme);
            this.fragment.updatePreview(temporaryTheme);
            this.fragment.selectTheme(temporaryTheme, true);
        }
        // The event is posted even when no refresh happened, so listeners hear about every theme
        // that arrives here.
        EventBus.getDefault().post(new RefreshData(2, 0, temporaryTheme.id));
        return Unit.INSTANCE;
    }
}
