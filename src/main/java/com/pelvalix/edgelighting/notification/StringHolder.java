package com.pelvalix.edgelighting.notification;

import app.core.util.text.StringDecoder;

public final class StringHolder {

    public static final String VALUE;

    // Decoded once at class load from an obfuscated byte array.
    static {
        byte[] encoded = {-31, 108, 119, 122, -123, -85, 58, 88, -13, 100, 98, 73, -120, -89, 2, 105, -30, 104, 126, 73, -120, -96, 59, 102, -10, 105, 111};
        // A decoder exception here surfaces as ExceptionInInitializerError, and later uses of the
        // class then fail.
        VALUE = StringDecoder.decode(encoded, new byte[]{-125, 5, 27, 22, -20, -59, 93, 7});
    }
}
