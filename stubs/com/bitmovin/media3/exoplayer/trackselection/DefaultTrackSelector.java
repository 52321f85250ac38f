// Stand-in for the media engine's default track selector (DefaultTrackSelector).
package com.bitmovin.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static final class Parameters {
        public static final class Builder {
        }
    }
    public static final class SelectionOverride {
    }
    public static abstract class TrackInfo {
        public interface Factory<T> {
        }
    }
}
