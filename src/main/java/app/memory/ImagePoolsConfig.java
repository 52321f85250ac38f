/*
 * Builds the image pipeline's pool setup once in the constructor and keeps it in final fields. It
 * makes four BucketMemoryPool instances: a shared one from PoolFactory, one with six buckets from
 * 128 KiB to 4 MiB, a general pool whose two limits depend on the heap size, and a small pool with
 * one 16 KiB bucket. Each pool listener is the lazily created shared SharedHelper. The Builder
 * carries no settings, so every instance is configured the same way.
 */
package app.memory;

import android.util.SparseIntArray;

import app.bytes.MemoryPoolFactory;
import app.tracing.Tracing;

public final class ImagePoolsConfig {
    public final String poolType;
    public final int maxPoolSize;
    public final SharedHelper generalListener;
    public final MemoryPoolFactory pooledFactory;
    public final SharedHelper smallListener;
    public final SharedHelper poolListener;
    public final BucketMemoryPool sharedConfig;
    public final BucketMemoryPool bitmapPool;
    public final BucketMemoryPool generalPool;
    public final BucketMemoryPool smallImagePool;

    public ImagePoolsConfig(Builder builder) {
        Tracing.isTracing();
        this.sharedConfig = PoolFactory.create();
        this.poolListener = SharedHelper.getInstance();

        // Four megabytes per slot: with a bucketCapacity of 2, this limit is 8388608 bytes.
        int originToPoolSmall = PoolSizes.bucketCapacity * 4194304;

        // Maps each bucket size in bytes to how many entries that bucket may keep; all six sizes
        // share PoolSizes.bucketCapacity.
        SparseIntArray pools = new SparseIntArray();
        pools.put(131072, PoolSizes.bucketCapacity);
        pools.put(262144, PoolSizes.bucketCapacity);
        pools.put(524288, PoolSizes.bucketCapacity);
        pools.put(1048576, PoolSizes.bucketCapacity);
        pools.put(2097152, PoolSizes.bucketCapacity);
        pools.put(4194304, PoolSizes.bucketCapacity);

        this.bitmapPool = new BucketMemoryPool(4194304, originToPoolSmall, pools, PoolSizes.bucketCapacity);

        this.pooledFactory = MemoryPoolFactory.getInstance();

        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(1024, 5);
        sparseIntArray.put(2048, 5);
        sparseIntArray.put(4096, 5);
        sparseIntArray.put(8192, 5);
        sparseIntArray.put(16384, 5);
        sparseIntArray.put(32768, 5);
        sparseIntArray.put(65536, 5);
        sparseIntArray.put(131072, 5);
        sparseIntArray.put(262144, 2);
        sparseIntArray.put(524288, 2);
        sparseIntArray.put(1048576, 2);

        int HEAP_16MB = 16777216;
        int HEAP_32MB = 33554432;
        // The heap limit is capped at Integer.MAX_VALUE before the int cast, so heaps of 2 GiB or
        // more do not overflow.
        int maxMem = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Below 16 MiB of heap the first limit is 3 MiB, below 32 MiB it is 6 MiB, and otherwise
        // 12 MiB.
        maxMem = maxMem < HEAP_16MB ? 3145728 : (maxMem < HEAP_32MB ? 6291456 : 12582912);
        int i = maxMem;
        maxMem = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // The second limit is half of a heap under 16 MiB and three quarters otherwise; a 256 MiB
        // heap gives 12582912 and 201326592.
        maxMem = maxMem < HEAP_16MB ? maxMem / 2 : maxMem / 4 * 3;
        int j = maxMem;
        maxMem = -1;
        this.generalPool = new BucketMemoryPool(i, j, sparseIntArray, maxMem);
        this.generalListener = SharedHelper.getInstance();
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(16384, 5);
        // The small pool has 80 KiB and 1 MiB as its limits and -1 as its last argument, like the
        // general pool.
        i = 81920;
        j = 1048576;
        maxMem = -1;
        smallImagePool = new BucketMemoryPool(i, j, sparseIntArray, maxMem);
        smallListener = SharedHelper.getInstance();
        poolType = "legacy";
        maxPoolSize = 4194304;
        Tracing.isTracing();
    }

    public static final class Builder {
    }
}
