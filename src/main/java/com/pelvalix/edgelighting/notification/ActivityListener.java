/*
 * Callback interface that receives an Activity through its single method.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

public interface ActivityListener {

    void onActivity(Activity activity);
}
