package com.pelvalix.edgelighting.notification;

import java.util.List;

/** Outcome of a PermissionUtils request. */
public interface PermissionResultCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean allGranted);
}
