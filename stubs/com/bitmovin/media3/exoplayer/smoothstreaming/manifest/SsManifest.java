// Stand-in for the media engine's SsManifest: the stream elements of a SmoothStreaming presentation and its duration, as given.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

import com.bitmovin.media3.common.Format;

public final class SsManifest {
    public final StreamElement[] streamElements;
    public final long durationUs;
    public final boolean isLive;

    public SsManifest(long durationUs, boolean isLive, StreamElement[] streamElements) {
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.streamElements = streamElements;
    }

    public static final class StreamElement {
        public final int type;
        public final Format[] formats;

        public StreamElement(int type, Format[] formats) {
            this.type = type;
            this.formats = formats;
        }
    }
}
