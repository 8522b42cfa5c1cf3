// Stands in for the ad library's load error (renamed into the app package): only the type is
// named, since no ad loads.
package com.pelvalix.edgelighting.notification;

public class AdError2 {
    public AdError2() {
    }

    public AdError2(int code, String domain, String message) {
    }
}
