// Stand-in for the media engine's player builder lambda that supplies the given track selector.
package suppliers;

import com.bitmovin.media3.exoplayer.trackselection.TrackSelector;

import java.util.function.Supplier;

public final class TrackSelectorSupplier implements Supplier<TrackSelector> {
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public TrackSelector get() {
        return trackSelector;
    }
}
