/*
 * Builds PooledByteBuffer objects by writing data into a MemoryPooledByteBufferOutputStream over
 * the given pool and returning what the stream's e() yields. Input streams are drained through the
 * StreamCopier, and byte arrays are written directly. Every stream made to build a buffer is
 * closed in a finally block, whether building succeeds or throws. The newOutputStream variants
 * hand their stream to the caller open, so the caller must close it.
 */
package app.memory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferOutputStream;
import com.facebook.imagepipeline.memory.b_2;

import java.io.IOException;
import java.io.InputStream;

import app.bytes.ByteBufferFactory;
import app.bytes.PooledOutputStream;
import app.bytes.StreamCopier;
import app.compat.AppUtils;

public final class MemoryPooledByteBufferFactory implements ByteBufferFactory {
    public final b_2 pool;
    public final StreamCopier copier;

    public MemoryPooledByteBufferFactory(b_2 pool, StreamCopier copier) {
        this.pool = pool;
        this.copier = copier;
    }

    @Override
    public final PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException {
        // Without a length hint, the stream starts at the size stored in the pool's first z0
        // entry.
        MemoryPooledByteBufferOutputStream memoryPooledByteBufferOutputStream =
                new MemoryPooledByteBufferOutputStream(this.pool, this.pool.z0[0]);
        try {
            this.copier.copy(inputStream, memoryPooledByteBufferOutputStream);
            return memoryPooledByteBufferOutputStream.e();
        } finally {
            memoryPooledByteBufferOutputStream.close();
        }
    }

    @Override
    public final PooledByteBuffer newByteBuffer(InputStream inputStream, int length) throws IOException {
        // The caller's length is used as the starting size of the stream.
        MemoryPooledByteBufferOutputStream memoryPooledByteBufferOutputStream =
                new MemoryPooledByteBufferOutputStream(this.pool, length);
        try {
            copier.copy(inputStream, memoryPooledByteBufferOutputStream);
            return memoryPooledByteBufferOutputStream.e();
        } finally {
            memoryPooledByteBufferOutputStream.close();
        }
    }

    @Override
    public final PooledOutputStream newOutputStream() {
        // Returned open; the caller owns it and must close it.
        return new MemoryPooledByteBufferOutputStream(this.pool, this.pool.z0[0]);
    }

    @Override
    public final PooledByteBuffer newByteBuffer(byte[] bytes) {
        MemoryPooledByteBufferOutputStream memoryPooledByteBufferOutputStream =
                new MemoryPooledByteBufferOutputStream(this.pool, bytes.length);
        try {
            memoryPooledByteBufferOutputStream.write(bytes, 0, bytes.length);
            return memoryPooledByteBufferOutputStream.e();
        } catch (IOException e) {
            // The in-memory write declares IOException, so a caught one is handed to
            // AppUtils.throwIfUnchecked and then wrapped in a RuntimeException to fit the
            // undeclared signature.
            AppUtils.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            memoryPooledByteBufferOutputStream.close();
        }
    }

    @Override
    public final PooledOutputStream newOutputStream(int size) {
        return new MemoryPooledByteBufferOutputStream(this.pool, size);
    }
}
