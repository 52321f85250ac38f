// Stand-in for Fresco's BufferMemoryChunk (an AAR): a memory chunk backed by a direct ByteBuffer.
package com.facebook.imagepipeline.memory;

import java.nio.ByteBuffer;

import app.memory.NativeBuffer;

public final class BufferMemoryChunk implements NativeBuffer {
    private static long nextId;
    private ByteBuffer buffer;
    private final int size;
    private final long id;

    public BufferMemoryChunk(int size) {
        this.buffer = ByteBuffer.allocateDirect(size);
        this.size = size;
        synchronized (BufferMemoryChunk.class) {
            // Ids come from a counter here, so no two chunks share one; Fresco's BufferMemoryChunk
            // takes System.identityHashCode instead.
            this.id = nextId++;
        }
    }

    @Override
    public synchronized void close() {
        buffer = null;
    }

    @Override
    public long getNativePtr() {
        throw new UnsupportedOperationException("Cannot get the pointer of a BufferMemoryChunk");
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public synchronized boolean isClosed() {
        return buffer == null;
    }

    @Override
    public synchronized byte getByte(int position) {
        ensureOpen();
        return buffer.get(position);
    }

    @Override
    public synchronized int write(int offset, byte[] data, int dataOffset, int count) {
        ensureOpen();
        int length = Math.min(Math.max(0, size - offset), count);
        buffer.position(offset);
        buffer.put(data, dataOffset, length);
        return length;
    }

    @Override
    public synchronized int read(int offset, byte[] data, int dataOffset, int count) {
        ensureOpen();
        int length = Math.min(Math.max(0, size - offset), count);
        buffer.position(offset);
        buffer.get(data, dataOffset, length);
        return length;
    }

    @Override
    public long getUniqueId() {
        return id;
    }

    @Override
    public synchronized ByteBuffer getByteBuffer() {
        return buffer;
    }

    @Override
    public void copyTo(NativeBuffer other, int count) {
        byte[] bytes = new byte[count];
        read(0, bytes, 0, count);
        other.write(0, bytes, 0, count);
    }

    private void ensureOpen() {
        if (buffer == null) {
            throw new IllegalStateException("Memory chunk is closed");
        }
    }
}
