/*
 * Denial handler that WallpaperStateHolder.setWallpaper uses for WRITE_SETTINGS. When the
 * never-ask-again flag is true, it opens the settings screen for that permission. It launches from
 * an activity if one can be found and from the application context otherwise. A false flag returns
 * Unit with no effect.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: WallpaperUtils.kt */
public final class PermissionGrantedAction extends Lambda implements Function1 {
    public static final PermissionGrantedAction INSTANCE = new PermissionGrantedAction();

    public PermissionGrantedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object granted) {
        // The cast and unboxing throw if the argument is null or not a Boolean.
        if ((Boolean) granted) {
            BaseApplication.Companion app = BaseApplication.Companion;
            Context context = BaseApplication.getAppContext();
            ArrayList list = PermissionIntents.toPermissionList(new String[] {"android.permission.WRITE_SETTINGS"});
            Activity activity = PermissionIntents.findActivity(context);
            if (activity != null) {
                Intent intent = PermissionIntents.createSettingsIntent(activity, list);
                // The activity path passes request code 1025 to the launcher built on that
                // activity.
                NameParser.startForResult(new LaunchActionActivity(activity, null), intent, 1025);
            } else {
                Intent intent = PermissionIntents.createSettingsIntent(context, list);
                if (!(context instanceof Activity)) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Starting an activity from a
                    // context that is not an Activity needs this flag.
                    intent.addFlags(268435456);
                }
                NameParser.startSafely(new LaunchActionContext(context, null), intent);
            }
        }
      return Unit.INSTANCE;
    }
}
