/*
 * Contract for turning a track group into a list of video qualities, given a function from an
 * Integer to a FormatSupportLevel.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.analytics.FormatSupportLevel;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface TrackQualityMapper2 {
    List<VideoQuality> mapQualities(TrackGroup trackGroup, Function1<? super Integer, FormatSupportLevel> supportLevelProvider);
}
