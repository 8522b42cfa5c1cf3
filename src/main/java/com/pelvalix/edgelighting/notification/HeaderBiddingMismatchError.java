/*
 * Vungle error with code 222 and INVALID_WATERFALL_PLACEMENT_ID, whose message appends a fixed
 * mismatch sentence to the given text.
 */
package com.pelvalix.edgelighting.notification;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class HeaderBiddingMismatchError
extends VungleError {
    public HeaderBiddingMismatchError(String str) {
        super(222, Sdk$SDKError.b.INVALID_WATERFALL_PLACEMENT_ID, Utils.concat(str, " header bidding status does not match with loadAd parameters"), str, null, null, 48, null);
    }
}
