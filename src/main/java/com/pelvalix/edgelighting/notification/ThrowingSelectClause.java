/*
 * SelectWaiter whose invokeOnCancellation always throws NullPointerException, because throw null
 * does that.
 */
package com.pelvalix.edgelighting.notification;

public final class ThrowingSelectClause<E> implements SelectWaiter {

    @Override
    public void invokeOnCancellation(Segment<?> segment, int index) {
        throw null;
    }
}
