/*
 * Action that stores a background color array as text and then finishes the activity that chose
 * it.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveBackgroundColorsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChooseBackgroundActivity $activity;
    public final int[] $colors;

    public SaveBackgroundColorsAction(ChooseBackgroundActivity chooseBackgroundActivity, int[] iArr) {
        super(0);
        this.$activity = chooseBackgroundActivity;
        this.$colors = iArr;
    }

    public Unit invoke() {
        WallpaperStateHolder wallpaperUtils = WallpaperStateHolder.INSTANCE;
        ChooseBackgroundActivity activity = this.$activity;
        int[] colors = this.$colors;
        Intrinsics.checkNotNullParameter(colors, "colorGroup");
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Joins the ints with "|" and no leading separator, so {-65536, 255} becomes "-65536|255".
        // An empty array gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i : colors) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("|");
            }
            stringBuffer.append(i);
        }
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
        // The value is saved under "background_color_array" before finish runs on the activity.
        wallpaperUtils.setWallpaper(activity, "background_color_array", stringBuffer2, 4894);
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
