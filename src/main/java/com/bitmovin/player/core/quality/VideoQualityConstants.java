/*
 * Exposes the same auto VideoQuality instance that TimeProvider holds.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

public final class VideoQualityConstants {
    public static final VideoQuality AUTO_QUALITY = TimeProvider.AUTO;
}
