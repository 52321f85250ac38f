// Stand-in for the media engine's media codec selector (MediaCodecSelector).
package com.bitmovin.media3.exoplayer.mediacodec;

public interface MediaCodecSelector {
}
