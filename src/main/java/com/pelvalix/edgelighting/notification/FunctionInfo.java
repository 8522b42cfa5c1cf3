/*
 * Annotated description of a callable: argument list, TouchCallback return type, suspendability.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

public interface FunctionInfo extends Annotated {
    List<ParameterInfo> getArguments();

    TouchCallback getReturnType();

    boolean isSuspendable();
}
