package app.memory;

import android.util.SparseIntArray;

/**
 * Default limits of the bitmap pool: no soft cap, no buckets, and a hard cap of half the heap
 * up to 16 MiB and three quarters above.
 */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static BucketMemoryPool create() {
        // maxMemory is a long and can exceed int range, so it is clamped first.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // Dividing before multiplying avoids int overflow; a 64 MiB heap gives 48 MiB and a 16 MiB
        // heap gives 8 MiB.
        int hardCap = maxMemory > 16777216 ? maxMemory / 4 * 3 : maxMemory / 2;
        return new BucketMemoryPool(0, hardCap, new SparseIntArray(0), -1);
    }
}
