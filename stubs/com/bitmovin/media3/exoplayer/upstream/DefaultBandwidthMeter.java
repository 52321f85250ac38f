// Stand-in for the media engine's DefaultBandwidthMeter: measures the bytes and time of network transfers.
package com.bitmovin.media3.exoplayer.upstream;

import android.content.Context;
import android.os.SystemClock;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    private static final int ELAPSED_MILLIS_FOR_ESTIMATE = 2000;
    private static final long BYTES_TRANSFERRED_FOR_ESTIMATE = 512 * 1024;

    public final SlidingPercentile c;
    public long l;
    private final long minElapsedMillisForEstimate;
    private int streamCount;
    private long sampleStartTimeMs;
    private long sampleBytesTransferred;
    private long totalElapsedTimeMs;
    private long totalBytesTransferred;

    /**
     * context and resetOnNetworkTypeChange are ignored; the library class uses them to reset the
     * estimate when the network type changes.
     */
    public DefaultBandwidthMeter(Context context, long initialBitrateEstimate, int slidingWindowMaxWeight,
            long minElapsedMillisForEstimate, boolean resetOnNetworkTypeChange) {
        this.l = initialBitrateEstimate;
        this.c = new SlidingPercentile(slidingWindowMaxWeight);
        this.minElapsedMillisForEstimate = minElapsedMillisForEstimate;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return l;
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork) {
            return;
        }
        if (streamCount++ == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
        if (isNetwork) {
            sampleBytesTransferred += bytes;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork || streamCount == 0) {
            return;
        }
        long nowMs = SystemClock.elapsedRealtime();
        int sampleElapsedTimeMs = (int) (nowMs - sampleStartTimeMs);
        totalElapsedTimeMs += sampleElapsedTimeMs;
        totalBytesTransferred += sampleBytesTransferred;
        if (sampleElapsedTimeMs > 0) {
            float bitsPerSecond = (sampleBytesTransferred * 8000f) / sampleElapsedTimeMs;
            c.addSample((int) Math.sqrt(sampleBytesTransferred), bitsPerSecond);
            if (totalElapsedTimeMs >= Math.max(ELAPSED_MILLIS_FOR_ESTIMATE, minElapsedMillisForEstimate)
                    || totalBytesTransferred >= BYTES_TRANSFERRED_FOR_ESTIMATE) {
                l = (long) c.getPercentile(0.5f);
            }
        }
        if (--streamCount > 0) {
            sampleStartTimeMs = nowMs;
        }
        sampleBytesTransferred = 0;
    }

    public static final class Builder {
        public final Context a;
        public final long b;
        public final int c;
        public final long d;
        public final boolean e;

        public Builder(Context context) {
            this.a = context == null ? null : context.getApplicationContext();
            // Fixed here; the library picks the initial estimate by country.
            this.b = 1_000_000;
            this.c = 2000;
            this.d = ELAPSED_MILLIS_FOR_ESTIMATE;
            this.e = true;
        }
    }
}
