/*
 * Exception that passes its message to the superclass and then checks that the message is not
 * null.
 */
package com.pelvalix.edgelighting.notification;

public final class MessageRequiredException extends BaseMessageException {
    public MessageRequiredException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
