// Stand-in for Fresco's MemoryPooledByteBufferOutputStream (an AAR): writes into a pooled chunk, growing it as needed.
package com.facebook.imagepipeline.memory;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.IOException;

import app.bytes.PooledOutputStream;
import app.memory.NativeBuffer;
import app.memory.RefCountedByteBuffer;
import app.reference.SessionInfo;

public final class MemoryPooledByteBufferOutputStream extends PooledOutputStream {
    private final b_2 pool;
    private SessionInfo<NativeBuffer> bufRef;
    private int count;

    public MemoryPooledByteBufferOutputStream(b_2 pool, int initialCapacity) {
        this.pool = pool;
        // This stub does not check initialCapacity; Fresco's constructor rejects a capacity of
        // zero or less with IllegalArgumentException.
        this.bufRef = new SessionInfo<>(pool.get(initialCapacity), pool::release);
    }

    /** toByteBuffer */
    public PooledByteBuffer e() {
        ensureValid();
        return new RefCountedByteBuffer(bufRef, count);
    }

    @Override
    public void write(int oneByte) throws IOException {
        write(new byte[] {(byte) oneByte}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        if (offset < 0 || count < 0 || offset + count > buffer.length) {
            throw new ArrayIndexOutOfBoundsException("length=" + buffer.length + "; regionStart=" + offset + "; regionLength=" + count);
        }
        ensureValid();
        realloc(this.count + count);
        bufRef.get().write(this.count, buffer, offset, count);
        this.count += count;
    }

    @Override
    public void close() {
        SessionInfo.closeSafely(bufRef);
        bufRef = null;
        count = -1;
    }

    private void realloc(int newLength) {
        if (newLength <= bufRef.get().getSize()) {
            return;
        }
        NativeBuffer newBuffer = pool.get(newLength);
        bufRef.get().copyTo(newBuffer, count);
        SessionInfo.closeSafely(bufRef);
        bufRef = new SessionInfo<>(newBuffer, pool::release);
    }

    private void ensureValid() {
        if (!SessionInfo.isValid(bufRef)) {
            throw new InvalidStreamException();
        }
    }

    public static final class InvalidStreamException extends RuntimeException {
        public InvalidStreamException() {
            super("OutputStream no longer valid");
        }
    }
}
