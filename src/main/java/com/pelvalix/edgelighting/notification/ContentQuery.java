/*
 * Looks up content for a Uri and returns the result as a Cursor.
 */
package com.pelvalix.edgelighting.notification;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
  Cursor query(Uri uri);
}
