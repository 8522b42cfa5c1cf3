/*
 * Builds the system settings intents that the permission flow needs. It also turns a permission
 * array into a list and unwraps a context to the activity behind it.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings-screen intents for permissions the system grants only from its own pages. */
public final class PermissionIntents {

    public static ArrayList<String> toPermissionList(String[] permissions) {
        // The result is a new ArrayList, so the caller can add to it or remove from it.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** The activity a context wraps, or null. */
    public static Activity findActivity(Context context) {
        // The loop walks the wrapper chain: a theme wrapper around an activity gives that
        // activity, while an application context ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** WRITE_SETTINGS opens the app's write-settings page; anything else the app's details page. */
    public static Intent createSettingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // WRITE_SETTINGS wins even when the list holds other permissions, so a mixed list opens
        // only the write-settings page.
        if (permissions.contains("android.permission.WRITE_SETTINGS")) {
            return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
