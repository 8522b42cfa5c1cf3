/*
 * Extends Function2 with a method that reports the function's arity.
 */
package com.pelvalix.edgelighting.notification;

public interface ArityFunction<R> extends Function2<R> {
    int getArity();
}
