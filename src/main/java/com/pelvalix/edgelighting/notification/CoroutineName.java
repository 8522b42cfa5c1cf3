/*
 * A coroutine context element that carries a String name, and every instance is registered under
 * the one shared KEY. Two elements are equal when Intrinsics.a accepts their names, and hashCode
 * uses the name's hashCode, so a null name makes hashCode throw NullPointerException.
 */
package com.pelvalix.edgelighting.notification;

public final class CoroutineName extends AbstractCoroutineContextElement {

    public final String name;

    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        public Key(bi2 marker) {
        }
    }

    static {
        // KEY is assigned here, before its textual declaration below, and the constructor passes
        // it to super, so all instances share this key.
        Key key = new CoroutineName.Key(null);
        KEY = key;
    }

    public CoroutineName(String str) {
        super(KEY);
        this.name = str;
    }

    @Override
    public String toString() {
        // The output is built from the prefix "CoroutineName(", the name and a closing ')'.
        return EdgeAnalytics.finish(EdgeAnalytics.newBuilder("CoroutineName("), this.name, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoroutineName)) {
            return false;
        }
        CoroutineName other = (CoroutineName) o;
        if (!Intrinsics.a(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    public static final CoroutineName.Key KEY;
}
