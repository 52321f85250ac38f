// Stands in for Fresco's PooledByteBuffer (fbcore, AAR only): a closeable, read-only view of pooled bytes.
package com.facebook.common.memory;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface PooledByteBuffer extends Closeable {
    int size();

    byte read(int offset);

    int read(int offset, byte[] buffer, int bufferOffset, int length);

    long getNativePtr();

    ByteBuffer getByteBuffer();

    boolean isClosed();

    @Override
    void close();

    class ClosedException extends RuntimeException {
        public ClosedException() {
            super("Invalid bytebuf. Already closed");
        }
    }
}
