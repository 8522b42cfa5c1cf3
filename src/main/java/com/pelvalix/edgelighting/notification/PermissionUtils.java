/*
 * Runs a runtime permission request. Permissions are first collected with withPermissions or
 * addPermission. request then checks which of them are already held. If all are held, the listener
 * is answered at once. Otherwise the missing ones go to a RequestFragment with no UI that is added
 * to the activity; it asks the system, reports to the listener and removes itself. The overlay
 * permission goes through its settings page instead of a runtime dialog. The static
 * requestPermissions overloads only open the app's settings page.
 */
package com.pelvalix.edgelighting.notification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permission request: already held permissions answer at once; the rest are asked through a
 * headless fragment of the calling activity.
 */
public final class PermissionUtils {
    private final Context context;
    /**
     * Permissions collect here across calls; duplicates are kept and the order is preserved.
     */
    private final List<String> permissions = new ArrayList<>();

    public PermissionUtils(Context context) {
        this.context = context;
    }

    /** The overlay permission is asked of Settings.canDrawOverlays, the others of the runtime grants. */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds to what was collected before rather than replacing it, so calls can be chained.
     */
    public PermissionUtils withPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionUtils addPermission(String permission) {
        return withPermissions(permission);
    }

    public void request(PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        // Only when nothing is missing is the full collected list reported as granted.
        if (missing.isEmpty()) {
            listener.onPermissionsGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            // Only the missing permissions are asked for, so permissions already held never show a
            // dialog.
            fragment.requested = missing.toArray(new String[0]);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        } else {
            listener.onPermissionsDenied(missing, false);
        }
    }

    public static final class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] requested;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The listener is a plain field that is not saved, so a fragment recreated by the
            // system comes back without one; it removes itself instead of asking.
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (Arrays.asList(requested).contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                // the overlay permission is granted on its system settings page, not by a runtime request
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1025);
            } else {
                requestPermissions(requested, 1024);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The request code is not checked. The result rechecks every requested permission, so
            // the other permissions in a batch that includes the overlay one must already be held
            // for this to report success.
            List<String> asked = Arrays.asList(requested);
            if (hasPermission(requireContext(), requested)) {
                listener.onPermissionsGranted(asked, true);
            } else {
                listener.onPermissionsDenied(asked, false);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // names and results line up by index. never is true when any refused permission gets
            // no rationale, meaning the system will not ask for it again. Example: A granted and B
            // refused with no rationale gives onPermissionsDenied([B], true).
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    Activity activity = getActivity();
                    never |= activity != null && !activity.shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (names.length == 0) {
                // an interrupted request answers with no results: nothing was granted
                listener.onPermissionsDenied(Arrays.asList(requested), false);
            } else if (denied.isEmpty()) {
                listener.onPermissionsGranted(granted, true);
            } else {
                listener.onPermissionsDenied(denied, never);
            }
            // Removing the fragment after answering means each request reports to its listener
            // only once.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Opens the app's settings page, where permissions refused for good can still be granted. */
    public static void requestPermissions(Activity activity, String[]... permissions) {
        // The permissions argument is ignored; an empty list always gives the app-details page.
        activity.startActivity(PermissionIntents.createSettingsIntent(activity, Collections.emptyList()));
    }
    /**
     * Refused for good (or a vendor page): opens this app's settings page, where they can be granted.
     */
    public static void requestPermissions(Fragment fragment, List<String> permissions) {
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so nothing opens.
        if (context == null) return;
        fragment.startActivity(PermissionIntents.createSettingsIntent(context, Collections.emptyList()));
    }
}
