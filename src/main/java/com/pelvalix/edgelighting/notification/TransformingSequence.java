/*
 * Lazy mapping sequence: each iterator wraps a fresh source iterator and calls transformer once
 * per next. Nothing is computed until iteration starts, and every new pass runs the transformer
 * again.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> sequence;

    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        Intrinsics.f(sequence, "sequence");
        Intrinsics.f(function1, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) function1;
    }

    @Override
    public Iterator<R> iterator() {
        // Read-only iterator that applies the transformer to each element on demand
        final class _a implements Iterator<R>, fj2 {
            /**
             * Created once per iterator() call, so separate iterations do not share position.
             */
            public final Iterator<T> a = TransformingSequence.this.sequence.iterator();

            @Override
            public boolean hasNext() {
                // hasNext never calls the transformer; the sequence ends when the source does.
                return a.hasNext();
            }

            @Override
            public R next() {
                return TransformingSequence.this.transformer.invoke(a.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new _a();
    }
}
