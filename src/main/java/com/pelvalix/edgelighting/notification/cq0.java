/*
 * A singleton m21 whose a(Object) casts its argument to Context and returns the app's
 * targetSdkVersion as text, such as "33". It returns an empty string when getApplicationInfo gives
 * null.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class cq0 implements m21 {
    @Override
    public final String a(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }
    public static final cq0 a;
    static {
        cq0 instance = new cq0();
        a = instance;
    }
}
