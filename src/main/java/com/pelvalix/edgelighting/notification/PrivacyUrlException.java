/*
 * Ad error raised when a privacy URL cannot be opened, built with code 136, the privacy-URL SDK
 * error type and a message that ends with the URL.
 */
package com.pelvalix.edgelighting.notification;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class PrivacyUrlException extends AdError {
    public PrivacyUrlException(String privacyUrl) {
        super(Integer.valueOf(136), Sdk$SDKError.b.PRIVACY_URL_ERROR, Strings.concat("Failed to open privacy url: ", privacyUrl),
                null, null, null, 56, null);
        Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
    }
}
