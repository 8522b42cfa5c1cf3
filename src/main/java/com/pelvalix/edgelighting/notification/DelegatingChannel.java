/*
 * Coroutine that also acts as a channel by forwarding every send, receive, iteration, close and
 * try operation to a wrapped channel. Cancelling it cancels both the wrapped channel and the
 * coroutine itself, using one CancellationException so both report the same cause.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.CancellationException;

public class DelegatingChannel<E>
extends BaseCoroutine<Unit>
implements CoroutineChannel<E> {
    public final CoroutineChannel<E> delegate;

    public DelegatingChannel(CoroutineContext parentContext, CoroutineChannel<E> channel, boolean active, boolean initParentJob) {
        super(parentContext, active, initParentJob);
        this.delegate = channel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Repeated cancel calls return here, so the wrapped channel is cancelled at most once by
        // this path.
        if (this.isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null argument is replaced with a JobCancelledException carrying this coroutine's
            // own cancellation message, so the delegate always gets a cause.
            cancellationException = new JobCancelledException(this.cancellationExceptionMessage(), null, this);
        }
        CancellationException parentCE = CancellationUtils.toCancellationException(this, cancellationException, null, 1, null);
        // The delegate is cancelled before the coroutine, so pending channel senders and receivers
        // are released under the same exception.
        this.delegate.cancel(parentCE);
        this.cancelCoroutine(parentCE);
    }

    @Override
    public Object receive(Continuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public boolean close(Throwable throwable) {
        return this.delegate.close(throwable);
    }

    @Override
    public Object send(E e, Continuation<? super Unit> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public ChannelIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public boolean offer(E element) {
        return this.delegate.offer(element);
    }

    @Override
    public void invokeOnClose(Function1<? super Throwable, Unit> handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public Object trySend(E element) {
        return this.delegate.trySend(element);
    }

    @Override
    public Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // Internal cancellation does the same as cancel but skips the isCancelled check and
        // accepts any Throwable, converting it first.
        CancellationException cancellationException = CancellationUtils.toCancellationException(this, cause, null, 1, null);
        this.delegate.cancel(cancellationException);
        this.cancelCoroutine(cancellationException);
    }
}
