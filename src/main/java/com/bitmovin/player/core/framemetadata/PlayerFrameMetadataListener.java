package com.bitmovin.player.core.framemetadata;

import android.media.MediaFormat;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import com.bitmovin.player.core.source.PlayerImpl;

/**
 * Set on the engine when frame metadata is enabled in the config; each frame about to be
 * rendered is traced with its presentation time and format. The player's event API has no event
 * for it.
 */
public final class PlayerFrameMetadataListener implements VideoFrameMetadataListener {
    private static final mo.b_2 logger = mo.c_2.d(PlayerFrameMetadataListener.class);
    public final PlayerImpl player;

    public PlayerFrameMetadataListener(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Runs for every rendered frame; the message string is built even when trace logging is
        // off.
        logger.trace("Frame at " + presentationTimeUs + " us released at " + releaseTimeNs + " ns, format " + format);
    }
}
