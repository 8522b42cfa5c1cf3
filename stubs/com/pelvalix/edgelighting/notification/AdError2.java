// Stands in for the ad library's load error (renamed into the app package): code, domain and
// message; none is made, since no ad loads.
package com.pelvalix.edgelighting.notification;

public class AdError2 {
    public final int code;
    public final String domain;
    public final String message;

    public AdError2() {
        this(0, "", "");
    }

    public AdError2(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }
}
