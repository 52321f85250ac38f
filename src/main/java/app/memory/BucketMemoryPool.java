package app.memory;

import android.util.SparseIntArray;

import com.google.common.base.Preconditions;

/**
 * Size limits of a pool: its soft and hard caps in bytes, the buffers kept per bucket size and
 * the number of threads that may use it (-1 when not limited).
 */
public final class BucketMemoryPool {
    public final int maxSizeSoftCap;
    public final int maxSizeHardCap;
    public final SparseIntArray bucketSizes;
    public final int maxNumThreads;

    public BucketMemoryPool(int maxSizeSoftCap, int maxSizeHardCap, SparseIntArray bucketSizes, int maxNumThreads) {
        // Throws IllegalStateException on a negative soft cap or a hard cap below it, e.g. (10,
        // 5); equal caps pass.
        Preconditions.checkState(maxSizeSoftCap >= 0 && maxSizeHardCap >= maxSizeSoftCap);
        this.maxSizeSoftCap = maxSizeSoftCap;
        this.maxSizeHardCap = maxSizeHardCap;
        // The array is stored as passed, so later changes to it show through.
        this.bucketSizes = bucketSizes;
        this.maxNumThreads = maxNumThreads;
    }
}
