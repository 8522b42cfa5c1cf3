/*
 * Iterator driven by a small state machine. hasNext computes and caches the next value, and next
 * hands that value out and marks the state NotReady, so the following hasNext computes again.
 * Removal is unsupported.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyIterator<T> implements Iterator<T>, FunctionBase {
    public IterationState state = IterationState.NotReady;
    public T value;

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting the state here makes the next hasNext advance instead of returning the same
        // cached value.
        state = IterationState.NotReady;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        // Refuses to continue after a step that threw.
        if (!(state != IterationState.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        switch (state) {
            case Done:
                return false;
            case Ready:
                return true;
            default:
                // The state is marked Failed before computing, so an exception during the step
                // leaves the iterator unusable rather than half-updated.
                state = IterationState.Failed;
                // The next element is computed for the ring buffer iterator, the only subclass.
                RingBuffer.BufferIterator iterator = (RingBuffer.BufferIterator) this;
                int count = iterator.count;
                if (count == 0) {
                    iterator.state = IterationState.Done;
                } else {
                    RingBuffer ringBuffer = iterator.this$0;
                    Object[] elements = ringBuffer.buffer;
                    int index = iterator.index;
                    iterator.value = elements[index];
                    iterator.state = IterationState.Ready;
                    // The read position wraps at capacity, so index 3 with capacity 4 moves to 0.
                    // count tracks how many elements remain.
                    iterator.index = (index + 1) % ringBuffer.capacity;
                    count--;
                    iterator.count = count;
                }
                return state == IterationState.Ready;
        }
    }
}
