package com.pelvalix.edgelighting.notification;

import android.content.Intent;

/** Starts settings intents, ignoring a missing target screen. */
public final class NameParser {

    public static void startForResult(LaunchActionActivity launcher, Intent intent, int requestCode) {
        try {
            launcher.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startSafely(LaunchActionContext launcher, Intent intent) {
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
