/*
 * Three-argument function type returning R, within the Function<R> family.
 */
package com.pelvalix.edgelighting.notification;

public interface TriFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 arg, P2 arg2, P3 arg3);
}
