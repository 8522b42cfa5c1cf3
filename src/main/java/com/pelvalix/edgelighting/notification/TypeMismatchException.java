/*
 * A ClassCastException that carries only a message.
 */
package com.pelvalix.edgelighting.notification;

public class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String str) {
        super(str);
    }
}
