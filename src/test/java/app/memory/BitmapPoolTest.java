package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapPoolTest {

    private static final class Counts implements PoolListener {
        int releases;
        int evictions;
        int misses;

        @Override public void onAttach() {}
        @Override public void onRelease() { releases++; }
        @Override public void onEvict() { evictions++; }
        @Override public void onSoftLimit() {}
        @Override public void onMiss() { misses++; }
        @Override public void onHardLimit() {}
        @Override public void onHit() {}
    }

    @Test
    public void releasedBitmapIsReusedAndOneOverTheLimitIsRefused() {
        Counts counts = new Counts();
        BitmapPool pool = new BitmapPool(0, 4096, counts);

        Bitmap small = pool.get(1024);
        pool.release(small);
        pool.release(Bitmap.createBitmap(1, 8192, Bitmap.Config.ALPHA_8));
        assertEquals(1, counts.releases);
        assertEquals(1024, pool.currentSize);
        assertNull(pool.bucketStrategy.pollBucket(8192));

        BucketStrategy buckets = new BucketStrategy();
        buckets.returnToPool(small);
        buckets.returnToPool(small);
        assertSame(small, buckets.pollBucket(1024));
        assertNull(buckets.pollBucket(1024));

        // Above its retained size of zero, the pool gives up what it holds before handing out.
        assertNotSame(small, pool.get(1024));
        assertEquals(1, counts.evictions);
        assertEquals(0, pool.currentSize);
        assertEquals(2, counts.misses);
    }

    @Test
    public void aReleasedBitmapIsHandedOutAgainWithinTheRetainedSize() {
        Counts counts = new Counts();
        BitmapPool pool = new BitmapPool(4096, 4096, counts);
        Bitmap small = pool.get(1024);
        pool.release(small);
        assertSame(small, pool.get(1024));
        assertEquals(0, counts.evictions);
        assertEquals(0, pool.currentSize);
    }
}
