/*
 * A function type taking five typed arguments and returning R.
 */
package com.pelvalix.edgelighting.notification;

public interface FiveArgFunction<A1, A2, A3, A4, A5, R> extends Function2<R> {
    R invoke(A1 a1, A2 a2, A3 a3, A4 a4, A5 a5);
}
