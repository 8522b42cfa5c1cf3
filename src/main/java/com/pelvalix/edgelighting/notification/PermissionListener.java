/*
 * Callbacks for a permission request: one lists the granted permissions, the other lists the
 * refused ones and whether they are refused for good.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

/**
 * Result of a PermissionUtils request: the granted list (allGranted when nothing was refused) or the
 * refused list (neverAskAgain when the system will not ask again).
 */
public interface PermissionListener {
    void onPermissionsGranted(List<String> permissions, boolean allGranted);

    void onPermissionsDenied(List<String> permissions, boolean neverAskAgain);
}
