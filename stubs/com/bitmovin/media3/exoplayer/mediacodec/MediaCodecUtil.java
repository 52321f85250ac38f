// Stand-in for the media engine's media codec helpers (MediaCodecUtil).
package com.bitmovin.media3.exoplayer.mediacodec;

public final class MediaCodecUtil {
    public interface e_2<T> {
    }
}
