/*
 * A single static android Path that callers share.
 */
package com.pelvalix.edgelighting.notification;

import android.graphics.Path;

public final class PathHolder {
    public static final Path SHARED_PATH = new Path();
}
