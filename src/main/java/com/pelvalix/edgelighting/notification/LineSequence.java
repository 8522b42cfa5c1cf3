/*
 * Presents the lines of a BufferedReader as a Sequence of strings. Every iterator reads from the
 * same reader, so a second iterator carries on from wherever the reader currently stands.
 */
package com.pelvalix.edgelighting.notification;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSequence implements Sequence<String> {
    public final BufferedReader reader;

    public LineSequence(BufferedReader reader) {
        Intrinsics.f(reader, "reader");
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        // Reads one line ahead; an IOException from readLine is rethrown unchecked
        final class LineIterator implements Iterator, KMappedMarker {
            /**
             * The line that hasNext read ahead and next has not yet returned; null when no line is
             * waiting.
             */
            public String nextLine;
            /**
             * Set once readLine returns null, so the reader is not read again after its end.
             */
            public boolean done;

            @Override
            public boolean hasNext() {
                try {
                    String line = nextLine;
                    boolean found = true;
                    // Reads a line only when none is waiting and the end has not yet been reached.
                    if (line == null && !done && (nextLine = reader.readLine()) == null) {
                        done = true;
                    }
                    // found is always true, so this returns whether a line is waiting.
                    return nextLine == null ? false : found;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = nextLine;
                // Clearing the waiting line makes the following hasNext read a new one.
                nextLine = null;
                Intrinsics.checkNotNull(line);
                return line;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}
