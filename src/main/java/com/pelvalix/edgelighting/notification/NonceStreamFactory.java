/*
 * Stream factory that builds each nonce stream from the offset and length of a chunk and a fresh
 * 12-byte nonce filled by fillNonce.
 */
package com.pelvalix.edgelighting.notification;

import java.io.IOException;

public class NonceStreamFactory extends BaseStreamFactory {

    public NonceStreamFactory(
            StreamContext streamContext, StreamInfo streamInfo, char[] key, int algorithm, boolean decrypt)
            throws IOException {
        super(streamContext, streamInfo, key, algorithm, decrypt);
    }

    @Override
    public ByteStream createNonceStream(StreamInfo chunkList, char[] key, boolean decrypt)
            throws IOException {
        long offset = chunkList.offset;
        long length = chunkList.length;
        // A new array is allocated on each call, so no two streams share the same nonce buffer.
        byte[] nonce = new byte[12];
        fillNonce(nonce);
        return new NonceStream(key, offset, length, nonce, decrypt);
    }
}
