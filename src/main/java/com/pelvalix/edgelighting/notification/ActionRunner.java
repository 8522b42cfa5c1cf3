/*
 * Single-method contract that takes a Kotlin no-argument action returning Unit; implementations
 * decide when it runs.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionRunner {
    void runWhenReady(Function0<Unit> action);
}
