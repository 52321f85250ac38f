/*
 * Presents the first bufferSize bytes of a shared NativeBuffer as a PooledByteBuffer. The
 * constructor takes its own duplicate of the caller's reference, and close releases that duplicate
 * and drops it, after which isClosed reports true. The reading methods and size first check that
 * the buffer is open and throw ClosedException if not; all public methods synchronize on this.
 */
package app.memory;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.memory.PooledByteBuffer;

import java.nio.ByteBuffer;

import com.google.common.base.Preconditions;
import app.reference.SessionInfo;

public final class RefCountedByteBuffer implements PooledByteBuffer {
    public final int bufferSize;

    @VisibleForTesting
    public SessionInfo<NativeBuffer> closeableRef;

    public RefCountedByteBuffer(SessionInfo<NativeBuffer> closeableRef,
            int length) {
        // The visible length must lie between 0 and the native buffer's size, so a 4096-byte
        // buffer allows lengths 0 to 4096.
        Preconditions.checkArgument(length >= 0 && length <= closeableRef.get().getSize());
        // Stores a duplicate, so this object and the caller each close their own reference.
        this.closeableRef = closeableRef.duplicate();
        this.bufferSize = length;
    }

    @Override
    public final synchronized byte read(int position) {
        ensureOpen();
        Preconditions.checkArgument(position >= 0);
        Preconditions.checkArgument(position < this.bufferSize);
        return closeableRef.get().getByte(position);
    }

    @Override
    public final synchronized long getNativePtr() {
        ensureOpen();
        return closeableRef.get().getNativePtr();
    }

    @Override
    public final synchronized int read(int offset, byte[] buffer, int length, int size) {
        ensureOpen();
        // Bounds the read to the visible length: with bufferSize 100, offset 90 allows size 10 but
        // rejects size 11.
        Preconditions.checkArgument(offset + size <= this.bufferSize);
        return closeableRef.get().read(offset, buffer, length, size);
    }

    public final void ensureOpen() {
        if (isClosed()) {
            throw new ClosedException();
        }
    }

    @Override
    public final synchronized void close() {
        // Closes this object's reference and clears the field, so later calls to the checking
        // methods throw ClosedException.
        SessionInfo.closeSafely(closeableRef);
        closeableRef = null;
    }

    @Override
    public final synchronized int size() {
        ensureOpen();
        return bufferSize;
    }

    @Override
    public final synchronized ByteBuffer getByteBuffer() {
        return closeableRef.get().getByteBuffer();
    }

    @Override
    public final synchronized boolean isClosed() {
        return !SessionInfo.isValid(closeableRef);
    }
}
