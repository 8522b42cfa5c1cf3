package com.pelvalix.edgelighting.notification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for permissions from a FragmentActivity. The overlay permission goes through its system
 * settings page; the others through the runtime request. The answer goes to the callback.
 */
class PermissionUtils(val context: Context) {
    val permissions = ArrayList<String>()

    fun addPermission(permission: String): PermissionUtils {
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionResultCallback) {
        val activity = context as FragmentActivity
        val fragment = RequestFragment()
        fragment.permissions = ArrayList(permissions)
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss()
    }

    /** Headless fragment that runs one request and removes itself. */
    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: PermissionResultCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().packageName)
                )
                @Suppress("DEPRECATION")
                startActivityForResult(intent, REQUEST_CODE)
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) deliver()
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) deliver()
        }

        fun deliver() {
            val context = requireContext()
            val granted = permissions.filter { isGranted(context, it) }
            val denied = permissions.filter { !isGranted(context, it) }
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback?.onDenied(denied, false)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        const val REQUEST_CODE = 3061

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            return if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                Settings.canDrawOverlays(context)
            } else {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
