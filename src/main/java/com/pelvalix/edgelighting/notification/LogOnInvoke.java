package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that casts its argument to ColorGroup and returns Unit. Any other non-null
 * type throws ClassCastException.
 */
public final class LogOnInvoke
    extends Lambda
    implements Function1 {
  public static final LogOnInvoke INSTANCE = new LogOnInvoke();

  @Override
  public Object invoke(Object obj) {
    ColorGroup theme = (ColorGroup) obj;
    Intrinsics.checkNotNullParameter(theme, "it");
    return Unit.INSTANCE;
  }

  public LogOnInvoke() {
    // Arity 1 matches invoke(Object).
    super(1);
  }
}
