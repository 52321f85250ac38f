// Stand-in for the media engine's decoder counters (DecoderCounters).
package com.bitmovin.media3.exoplayer;

public final class DecoderCounters {
    /** Rendered output buffers. */
    public int e;
    /** Dropped output buffers. */
    public int g;
}
