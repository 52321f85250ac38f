// Stand-in for the media engine's SubtitleInputBuffer: one encoded subtitle sample with its time and flags.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.decoder.DecoderInputBuffer;

public class SubtitleInputBuffer extends DecoderInputBuffer {

    public final boolean i() {
        return g(Integer.MIN_VALUE);
    }
}
