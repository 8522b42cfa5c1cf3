/*
 * Combines ReflectiveCallable and Function2 and adds five boolean flag queries; isSuspend
 * redeclares an inherited method.
 */
package com.pelvalix.edgelighting.notification;

public interface ReflectiveFunction<R> extends ReflectiveCallable<R>, Function2<R> {

  boolean isExternal();

  boolean isInfix();

  boolean isInline();

  boolean isOperator();

  @Override
  boolean isSuspend();
}
