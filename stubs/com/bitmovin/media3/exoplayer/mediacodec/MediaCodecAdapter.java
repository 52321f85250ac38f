// Stand-in for the media engine's media codec adapter (MediaCodecAdapter).
package com.bitmovin.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter {
    public interface Factory {
    }
}
