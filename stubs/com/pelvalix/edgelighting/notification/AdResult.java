// Stands in for the ad library's result / show error (renamed into the app package): only the
// type is named, since no ad loads.
package com.pelvalix.edgelighting.notification;

public class AdResult<T> {
}
