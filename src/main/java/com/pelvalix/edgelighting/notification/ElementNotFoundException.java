/*
 * A NoSuchElementException subtype that only forwards its message.
 */
package com.pelvalix.edgelighting.notification;

import java.util.NoSuchElementException;

public final class ElementNotFoundException extends NoSuchElementException {
    public ElementNotFoundException(String str) {
        super(str);
    }
}
