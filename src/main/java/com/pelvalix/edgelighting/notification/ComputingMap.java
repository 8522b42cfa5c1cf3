/*
 * Map that also extends FunctionBase and declares one extra lookup, getOrImplicitDefault.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Map;

public interface ComputingMap<K, V> extends Map<K, V>, FunctionBase {
    V getOrImplicitDefault(K p0);
}
