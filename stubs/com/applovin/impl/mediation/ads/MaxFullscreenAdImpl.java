// Stands in for AppLovin MAX's MaxFullscreenAdImpl (not served): only the listener type the app
// names; no ad loads.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public interface d {
    }
}
