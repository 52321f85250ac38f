/*
 * Defines turning a whole HLS media playlist into a date range result; DateRangeTagProcessor
 * implements it.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public interface PlaylistDateRangeParser {
    DateRangeResult parse(HlsMediaPlaylist hlsMediaPlaylist);
}
