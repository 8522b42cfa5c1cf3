/*
 * Single-method function from an input of type F to a T.
 */
package com.pelvalix.edgelighting.notification;

public interface Transformer<F, T> {
    T apply(F input);
}
