/*
 * Describes a callable with result type R, giving its name, return type, parameters, visibility
 * and modifier flags, and invoking it with positional arguments or an argument map.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;
import java.util.Map;

public interface ReflectiveCallable<R> extends Annotated {
    String getName();

    FunctionInfo getReturnType();

    List<?> getParameters();

    List<?> getTypeParameters();

    Visibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    R call(Object... args);

    R callBy(Map<?, ? extends Object> args);
}
