// Stand-in for the media engine's media codec info (MediaCodecInfo).
package com.bitmovin.media3.exoplayer.mediacodec;

public final class MediaCodecInfo {
}
