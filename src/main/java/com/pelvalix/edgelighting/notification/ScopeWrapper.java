/*
 * Minimal ScopeState that only carries a ScopeContext; it always reports itself inactive and keeps
 * Object's default toString.
 */
package com.pelvalix.edgelighting.notification;

public final class ScopeWrapper implements ScopeState {

  public final ScopeContext context;

  public ScopeWrapper(ScopeContext context) {
    this.context = context;
  }

  @Override
  public ScopeContext getContext() {
    return context;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  @Override
  public boolean isActive() {
    return false;
  }
}
