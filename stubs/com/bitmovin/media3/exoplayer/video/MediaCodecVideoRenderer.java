// Stand-in for the media engine's video renderer (MediaCodecVideoRenderer).
package com.bitmovin.media3.exoplayer.video;

public class MediaCodecVideoRenderer {
}
