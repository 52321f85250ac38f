// Stand-in for the media engine's player builder lambda that supplies the given bandwidth meter.
package suppliers;

import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

import java.util.function.Supplier;

public final class BandwidthMeterSupplier implements Supplier<BandwidthMeter> {
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public BandwidthMeter get() {
        return bandwidthMeter;
    }
}
