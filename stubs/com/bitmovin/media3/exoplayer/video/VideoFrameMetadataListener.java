// Stand-in for the media engine's video frame metadata listener (VideoFrameMetadataListener).
package com.bitmovin.media3.exoplayer.video;

public interface VideoFrameMetadataListener {
}
