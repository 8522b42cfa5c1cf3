/*
 * Gates Android logging behind a static switch that starts off. The static methods forward to the
 * Companion. Its d, e and two-argument w call android.util.Log only when enable(true) has been
 * called and both tag and message are non-null, returning Log's result, or -1 when skipped.
 */
package com.pelvalix.edgelighting.notification;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EdgeLogger {
    public static final Companion Companion = new Companion(null);

    /**
     * Process-wide and shared by every caller; false until Companion.enable(true) is called.
     */
    private static boolean enabled;

    public static final class Companion {
        private Companion() {
        }

        public final int d(String tag, String msg) {
            int i;
            // Skipped calls return -1 in place of Log's byte count.
            if (!EdgeLogger.enabled || tag == null || msg == null) {
                return -1;
            }
            i = Log.d(tag, msg);
            return i;
        }

        public final int e(String tag, String msg) {
            int i;
            if (!EdgeLogger.enabled || tag == null || msg == null) {
                return -1;
            }
            i = Log.e(tag, msg);
            return i;
        }

        /**
         * Takes effect for every later call from any caller, since the flag is static.
         */
        public final void enable(boolean enable) {
            Companion companion = EdgeLogger.Companion;
            EdgeLogger.enabled = enable;
        }

        public final int w(String tag, String msg) {
            int i;
            if (!EdgeLogger.enabled || tag == null || msg == null) {
                return -1;
            }
            i = Log.w(tag, msg);
            return i;
        }

        /**
         * Only tag and message are checked; the throwable is passed to Log as given.
         */
        public final int e(String tag, String msg, Throwable tr) {
            int i;
            if (!EdgeLogger.enabled || tag == null || msg == null) {
                return -1;
            }
            i = Log.e(tag, msg, tr);
            return i;
        }

        public final int w(String tag, String msg, Throwable tr) {
            boolean isEnabled = EdgeLogger.enabled;
            return -1;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final int w(String str, String str2) {
        return Companion.w(str, str2);
    }

    public static final int d(String str, String str2) {
        return Companion.d(str, str2);
    }

    public static final int e(String str, String str2) {
        return Companion.e(str, str2);
    }

    public static final int w(String str, String str2, Throwable th) {
        return Companion.w(str, str2, th);
    }

    public static final int e(String str, String str2, Throwable th) {
        return Companion.e(str, str2, th);
    }
}
