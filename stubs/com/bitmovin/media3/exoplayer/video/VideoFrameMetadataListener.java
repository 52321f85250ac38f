// Stand-in for the media engine's video frame metadata listener (VideoFrameMetadataListener).
package com.bitmovin.media3.exoplayer.video;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;

public interface VideoFrameMetadataListener {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, @Nullable MediaFormat mediaFormat);
}
