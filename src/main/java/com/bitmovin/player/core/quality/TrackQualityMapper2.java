package com.bitmovin.player.core.quality;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.analytics.FormatSupportLevel;
import functions.UnaryCallback;

import java.util.List;

public interface TrackQualityMapper2 {
    /**
     * supportLevelProvider is called with an Integer and returns the FormatSupportLevel for it.
     */
    List<VideoQuality> mapQualities(TrackGroup trackGroup, UnaryCallback<? super Integer, FormatSupportLevel> supportLevelProvider);
}
