// Stands in for Google Mobile Ads' AdError (the called getters only): no ad loads, so the SDK
// makes none.
package com.google.android.gms.ads;

public abstract class AdError {
    public abstract int getCode();

    public abstract String getDomain();

    public abstract String getMessage();
}
