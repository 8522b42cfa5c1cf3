/*
 * Top-level helpers that each stand alone; none keeps state between calls.
 */
package com.pelvalix.edgelighting.notification

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Opens [packageName]'s store page, tagged with [source] as the referrer when given; the web page
 * stands in when no store app is installed.
 */
fun openAppInStore(context: Context, packageName: String, source: String?) {
    // The source is added unencoded after utm_source%3D, so source "menu" gives
    // id=pkg&referrer=utm_source%3Dmenu.
    val query = if (source == null) "id=$packageName" else "id=$packageName&referrer=utm_source%3D$source"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?$query"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** A drawer row shows its icon and text selected while it is pressed; the click still goes through. */
fun setupDrawerItem(row: View, icon: ImageView, text: TextView) {
    // Returning false leaves the event unconsumed, so the row's own click listener still fires.
    row.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                icon.isSelected = true
                text.isSelected = true
            }
            // CANCEL also clears the selection, or an interrupted press would leave the row
            // looking selected.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                icon.isSelected = false
                text.isSelected = false
            }
        }
        false
    }
}

/** Stores a wallpaper's clicked state under its drawable name. */
fun setBackground(context: Context, name: String, clicked: Boolean) {
    // The preference key is the drawable name and the stored value is the clicked flag.
    MethodUtils.putPreference(PrefKeys, name, clicked)
}
