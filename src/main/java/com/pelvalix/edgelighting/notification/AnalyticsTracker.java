/*
 * Sends analytics events through Analytics.logEvent, each as an event name plus one string
 * parameter. The wallpaper selection method picks the event name from a source code and the
 * parameter from a per-key label. For keys it doesn't list, it falls back to a number parsed out
 * of the key. The methods hold no state and can be called in any order.
 */
package com.pelvalix.edgelighting.notification;

public class AnalyticsTracker {

    /**
     * Only values 2 through 5 log anything, with the parameter as the value plus ".0", so 3 sends
     * "3.0"; any other value is dropped without an event.
     */
    public static void trackExclusiveColorDisplay(int i) {
        if (i == 2) {
            Analytics.logEvent("edge_exclusive_color_display", "2.0");
        } else if (i == 3) {
            Analytics.logEvent("edge_exclusive_color_display", "3.0");
        } else if (i == 4) {
            Analytics.logEvent("edge_exclusive_color_display", "4.0");
        } else if (i == 5) {
            Analytics.logEvent("edge_exclusive_color_display", "5.0");
        }
    }

    /**
     * Logs a fixed main-page event with the notch_settings label; no input varies it.
     */
    public static void trackMainPageClick() {
        Analytics.logEvent("main_page_click", "notch_settings");
    }

    /**
     * Same fixed pattern for the wallpaper customize entry point.
     */
    public static void trackWallpaperClick() {
        Analytics.logEvent("wallpaper_click", "customize");
    }

    /**
     * Builds the parameter from the number, a "th" marker and the formatted mode. Mode 3 adds
     * "_done", so i = 4, mode = 3 gives "4th_done," followed by ThemeFormatter.format(3), while
     * mode 1 gives "4th," plus ThemeFormatter.format(1). The "th" marker is used for every number,
     * including 1, 2 and 3.
     */
    public static void trackWallpaperPageClick(int i, int mode) {
        String base = "th";
        String suffix = mode == 3 ? base + "_done," : base + ",";
        Analytics.logEvent("wallpaper_page_click", i + suffix + ThemeFormatter.format(mode));
    }

    /**
     * The source code decides the event. Source 1 logs only wallpaper_select_done with an
     * "exclusive,N" index. Source 2 logs wallpaper_page_click and then wallpaper_set. Any other
     * value logs main_wallpaper_click and then wallpaper_set. For listed keys those two events
     * share the same "<label>_done" parameter.
     */
    public static void trackWallpaperSelection(String key, int source) {
        // Switching on a String throws NullPointerException when key is null, so callers must pass
        // a non-null key.
        switch (key) {
            // Each listed case repeats the same three-way pattern, and only the exclusive index
            // and label differ. A new key needs both values set in all three branches and in the
            // wallpaper_set call.
            case "iv_magic_wallpaper_1":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,1");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "blaze_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "blaze_done");
                }
                // Source 1 is the only case that skips wallpaper_set, so a selection from source 1
                // produces one event and every other source produces two.
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "blaze_done");
                }
                break;
            // Exclusive indices don't follow key suffix order: _2 maps to 3 and _3 maps to 2, so
            // check the pairing instead of inferring it from the name.
            case "iv_magic_wallpaper_2":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,3");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "ice_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "ice_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "ice_done");
                }
                break;
            case "iv_magic_wallpaper_3":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,2");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "lightning_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "lightning_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "lightning_done");
                }
                break;
            case "iv_magic_wallpaper_4":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,5");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "neon_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "neon_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "neon_done");
                }
                break;
            // Key _7 sits between _4 and _5 and maps to index 6, while _5 below maps to 4. A magic
            // wallpaper key with suffix 6 is not listed and goes to the default branch.
            case "iv_magic_wallpaper_7":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,6");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "ghost_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "ghost_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "ghost_done");
                }
                break;
            // Key _5 maps to index 4 and the starry label. Case order has no effect, since each
            // string case matches only itself.
            case "iv_magic_wallpaper_5":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,4");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "starry_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "starry_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "starry_done");
                }
                break;
            // For iv_wallpaper keys the ordinal label is always the exclusive index minus 6: here
            // 17 gives 11th, and iv_wallpaper_5 below gives 7 and 1st. The default branch reuses
            // that offset.
            case "iv_wallpaper_10":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,17");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "11th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "11th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "11th_done");
                }
                break;
            case "iv_wallpaper_11":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,16");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "10th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "10th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "10th_done");
                }
                break;
            case "iv_wallpaper_12":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,13");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "7th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "7th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "7th_done");
                }
                break;
            // Keys iv_wallpaper_1 to _12 are not ordered by number: key 1 maps to 9 and 3rd, and
            // key 12 above maps to 13 and 7th.
            case "iv_wallpaper_1":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,9");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "3rd_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "3rd_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "3rd_done");
                }
                break;
            case "iv_wallpaper_2":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,10");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "4th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "4th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "4th_done");
                }
                break;
            case "iv_wallpaper_3":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,11");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "5th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "5th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "5th_done");
                }
                break;
            case "iv_wallpaper_4":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,8");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "2nd_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "2nd_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "2nd_done");
                }
                break;
            case "iv_wallpaper_5":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,7");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "1st_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "1st_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "1st_done");
                }
                break;
            case "iv_wallpaper_6":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,18");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "12th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "12th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "12th_done");
                }
                break;
            case "iv_wallpaper_7":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,12");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "6th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "6th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "6th_done");
                }
                break;
            case "iv_wallpaper_8":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,14");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "8th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "8th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "8th_done");
                }
                break;
            case "iv_wallpaper_9":
                if (source == 1) {
                    Analytics.logEvent("wallpaper_select_done", "exclusive,15");
                } else if (source == 2) {
                    Analytics.logEvent("wallpaper_page_click", "9th_done");
                } else {
                    Analytics.logEvent("main_wallpaper_click", "9th_done");
                }
                if (source != 1) {
                    Analytics.logEvent("wallpaper_set", "9th_done");
                }
                break;
            // Unlisted keys fall through to here, and a null result from NameParser.parseNumber
            // logs nothing.
            default:
                Integer number = NameParser.parseNumber(key);
                if (number != null) {
                    if (source == 1) {
                        // The index is the parsed number plus 6, matching the listed iv_wallpaper
                        // cases, with ",reward" appended: number 13 gives "exclusive,19,reward".
                        Analytics.logEvent("wallpaper_select_done", new StringBuilder("exclusive,").append(number.intValue() + 6).append(",reward").toString());
                        // This break leaves the switch, so source 1 never reaches the
                        // wallpaper_set call below.
                        break;
                    }
                    // Source 2 logs only wallpaper_set with "<n>th_done,reward", so 13 gives
                    // "13th_done,reward". Unlike listed keys there is no page-click event, and any
                    // other source logs nothing for an unlisted key.
                    if (source == 2) {
                        Analytics.logEvent("wallpaper_set", number + "th_done,reward");
                    }
                }
                break;
        }
    }
}
