/*
 * Completion node that forwards a Throwable to a stored function. It does this both through handle
 * and through the generic invoke, which casts its argument and returns Unit.
 */
package com.pelvalix.edgelighting.notification;

public final class ErrorHandlerWrapper extends CompletionNode {
    public final Function1<Throwable, Unit> onError;

    public ErrorHandlerWrapper(Function1<? super Throwable, Unit> function1) {
        this.onError = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public void handle(Throwable th) {
        this.onError.invoke(th);
    }

    @Override
    public Object invoke(Object obj) {
        this.onError.invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
