// Stand-in for Fresco's memory chunk pool under its shrunk name: chunks sized to its buckets, released ones kept for reuse.
package com.facebook.imagepipeline.memory;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import app.memory.NativeBuffer;

public final class b_2 {
    public final int[] z0;
    private final Map<Integer, ArrayDeque<NativeBuffer>> free = new HashMap<>();

    public b_2(int[] bucketSizes) {
        this.z0 = bucketSizes;
    }

    public synchronized NativeBuffer get(int size) {
        // Sizes of zero or less go through here, while Fresco's chunk pool throws
        // InvalidSizeException for them.
        int bucket = size;
        for (int bucketSize : z0) {
            if (bucketSize >= size) {
                bucket = bucketSize;
                break;
            }
        }
        ArrayDeque<NativeBuffer> chunks = free.get(bucket);
        NativeBuffer chunk = chunks == null ? null : chunks.poll();
        return chunk != null ? chunk : new BufferMemoryChunk(bucket);
    }

    public synchronized void release(NativeBuffer chunk) {
        free.computeIfAbsent(chunk.getSize(), size -> new ArrayDeque<>()).push(chunk);
    }
}
