/*
 * Reads a response body from an underlying source and copies each chunk it returns into a cache
 * sink. Reaching the end of the stream closes the cache sink, while a read error aborts the
 * exchange. The closed flag makes sure only one of these finishing steps runs.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ExchangeBodySource implements StreamSource {
    public final BufferedSink cacheSink;
    public boolean closed;
    public final Exchange exchange;
    public final InputSource source;

    public ExchangeBodySource(InputSource source, Exchange exchange, BufferedSink cacheSink) {
        this.source = source;
        this.exchange = exchange;
        this.cacheSink = cacheSink;
    }

    @Override
    public void close() throws IOException {
        // If the stream is closed early, it first tries to drain the rest within 100 ms. If
        // draining fails, the exchange is aborted. The underlying source is closed in every case.
        if (!this.closed && !SourceUtils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.exchange.abort();
        }
        this.source.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");

        long bytesRead;
        try {
            // An IOException here aborts the exchange once and is then rethrown unchanged.
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.exchange.abort();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!this.closed) {
                this.closed = true;
                this.cacheSink.close();
            }
            return -1;
        }
        // The new bytes sit at the tail of sink. For example, if sink holds 10 bytes after reading
        // 4, copying starts at offset 6 and takes 4 bytes.
        sink.copyTo(this.cacheSink.getBuffer(), sink.size - bytesRead, bytesRead);
        // Pushes full segments to the cache as the data arrives.
        this.cacheSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public TimeoutLimit timeout() {
        return this.source.timeout();
    }
}
