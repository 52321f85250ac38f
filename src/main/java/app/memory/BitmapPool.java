package app.memory;

import android.graphics.Bitmap;

/**
 * Pools Bitmaps by requested size through the bucket strategy. currentSize goes up on each release
 * and down on each eviction or hit, always under this object's lock.
 */
public final class BitmapPool implements ObjectPool<Bitmap> {
    public int maxItemSize;          // max Bitmap size that can be cached
    public int currentSize;
    public final PoolListener listener;
    public final BucketStrategy bucketStrategy;
    public final int minSize;

    public BitmapPool(int minSize, int maxItemSize, PoolListener listener) {
        this.bucketStrategy = new BucketStrategy();
        this.minSize = minSize;
        this.maxItemSize = maxItemSize;
        this.listener = listener;
    }

    @Override
    public Bitmap get(int size) {
        synchronized (this) {
            // Evict the largest Bitmaps until the cache size no longer exceeds minSize
            if (currentSize > minSize) {
                synchronized (this) {
                    while (currentSize > minSize) {
                        final Bitmap evicted = (Bitmap) bucketStrategy.pollLargest();
                        if (null == evicted) {
                            break;
                        }
                        final int evictSize = bucketStrategy.sizeOf(evicted);
                        currentSize -= evictSize;
                        listener.onEvict();
                    }
                }
            }

            // attempt to get a cached bitmap of the requested size
            Bitmap bitmap = (Bitmap) bucketStrategy.pollBucket(size);
            if (null != bitmap) {
                // remove the size of the reused bitmap
                final int itemSize = bucketStrategy.sizeOf(bitmap);
                currentSize -= itemSize;
                listener.onHit();
                return bitmap;
            }
            listener.onMiss();
            // No cached bitmap of that size. Let us create one.
            bitmap = Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
            return bitmap;
        }
    }

    @Override
    public void release(Bitmap val) {
        final int itemSize = bucketStrategy.sizeOf(val);
        // Bitmaps larger than maxItemSize are dropped. They get no onRelease call and do not
        // change currentSize.
        if (itemSize > maxItemSize) {
            return;
        }

        listener.onRelease();
        // The bitmap is simply handed back to the bucket strategy.
        bucketStrategy.returnToPool(val);

        synchronized (this) {
            currentSize += itemSize;
        }
    }
}
