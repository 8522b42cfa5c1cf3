/*
 * Property reference with no bound receiver; owner, name, signature and flags go straight to
 * PropertyReferenceBase.
 */
package com.pelvalix.edgelighting.notification;

public class ReflectionPropertyReference extends PropertyReferenceBase {
    public ReflectionPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
