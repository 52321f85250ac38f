// Stand-in for the media engine's simple player base (SimpleBasePlayer): its state holder.
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Size;

import adapters.FixedPositionSupplier;

/**
 * This State has public mutable fields and no builder, unlike the library's immutable state.
 */
public abstract class SimpleBasePlayer extends BasePlayer {
    /** Supplies a position. */
    public interface PositionSupplier {
        /** Position zero. */
        FixedPositionSupplier a = new FixedPositionSupplier(0);
    }

    /** Player state. */
    public static final class State {
        /** Available commands. */
        public Player.Commands a;
        /** Player error. */
        public PlaybackException f;
        /** Repeat mode. */
        public int g;
        /** Seek forward increment. */
        public long k;
        /** Track selection parameters. */
        public TrackSelectionParameters n;
        /** Audio attributes. */
        public AudioAttributes o;
        /** Cues. */
        public CueGroup r;
        /** Device info. */
        public DeviceInfo s;
        /** Device volume. */
        public int t;
        /** Device muted. */
        public boolean u;
        /** Surface size. */
        public Size v;
        /** Timed metadata. */
        public Metadata x;
        /** Playlist metadata. */
        public MediaMetadata z;
    }
}
