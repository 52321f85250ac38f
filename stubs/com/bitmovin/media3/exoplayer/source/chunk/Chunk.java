// Stand-in for the media engine's Chunk: one loadable piece of a chunked stream.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.upstream.Loader;

public abstract class Chunk implements Loader.Loadable {
    public final DataSpec dataSpec;
    public final int type;
    public final Format trackFormat;
    public final long startTimeUs;
    public final long endTimeUs;

    protected Chunk(DataSpec dataSpec, int type, Format trackFormat, long startTimeUs, long endTimeUs) {
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
