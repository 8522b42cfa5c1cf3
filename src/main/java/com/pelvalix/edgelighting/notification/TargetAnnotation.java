/*
 * Memberless marker annotation, allowed only on parameters, methods and fields.
 */
package com.pelvalix.edgelighting.notification;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TargetAnnotation {
}
