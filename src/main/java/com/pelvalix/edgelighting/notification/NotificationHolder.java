/*
 * Static slots that share one notification's remote views, manager and builder across callers;
 * each is null until it is assigned.
 */
package com.pelvalix.edgelighting.notification;

import android.app.NotificationManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public final class NotificationHolder {
    public static RemoteViews remoteViews;
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notificationBuilder;
}
