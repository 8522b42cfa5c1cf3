/*
 * Static helpers that start intents and swallow any exception, plus a parser for a name's trailing
 * number.
 */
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

    /** The number a name ends with ("iv_wallpaper_13" gives 13), or null when it ends in none. */
    public static Integer parseNumber(String name) {
        // The pattern is anchored at the end: "a12b" gives null, and "v2_07" gives 7. A run of
        // digits too long for an int makes Integer.valueOf throw.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d+)$").matcher(name);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }
}
