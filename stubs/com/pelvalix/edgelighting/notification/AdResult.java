// Stands in for the ad library's result / show error (renamed into the app package): the ad it
// carries; none is made, since no ad loads.
package com.pelvalix.edgelighting.notification;

public class AdResult<T> {
    public T ad;

    public AdResult(T ad) {
        this.ad = ad;
    }
}
