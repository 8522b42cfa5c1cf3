/*
 * AppOpenAdAdapter whose onComplete override ignores the result.
 */
package com.pelvalix.edgelighting.notification;

public class DefaultToggleAdapter extends AppOpenAdAdapter {
    @Override
    public void onComplete(boolean on) {
    }
}
