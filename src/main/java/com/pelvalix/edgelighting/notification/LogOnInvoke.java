package com.pelvalix.edgelighting.notification;

/**
 * One-argument function that casts its argument to EdgeTheme and returns Unit. Any other non-null
 * type throws ClassCastException.
 */
public final class LogOnInvoke
    extends Lambda
    implements Function1 {
  public static final LogOnInvoke INSTANCE = new LogOnInvoke();

  @Override
  public Object invoke(Object obj) {
    EdgeTheme theme = (EdgeTheme) obj;
    Intrinsics.f(theme, "it");
    return Unit.INSTANCE;
  }

  public LogOnInvoke() {
    // Arity 1 matches invoke(Object).
    super(1);
  }
}
