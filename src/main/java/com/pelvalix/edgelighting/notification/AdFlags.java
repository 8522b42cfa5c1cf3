/*
 * Two mutable static switches shared by the whole process; enabled starts on and adShown starts
 * off.
 */
package com.pelvalix.edgelighting.notification;

/**
 * Process-wide ad flags: adShown gates the first ad check; enabled is cleared while the live
 * wallpaper picker is open.
 */
public final class AdFlags {
    public static boolean adShown;
    public static boolean enabled = true;
}
