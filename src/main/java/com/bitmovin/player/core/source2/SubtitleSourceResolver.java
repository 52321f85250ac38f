/*
 * Contract for turning subtitle tracks into subtitle media sources, given the DataSource.Factory
 * used to build them.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.playback2.SubtitleMediaSource;

import java.util.List;

public interface SubtitleSourceResolver {
   /**
    * Returns a list of sources, which may be shorter than the track list when some tracks are
    * rejected.
    */
   List<SubtitleMediaSource> resolve(List<? extends SubtitleTrack> tracks, DataSource.Factory dataSourceFactory);
}
