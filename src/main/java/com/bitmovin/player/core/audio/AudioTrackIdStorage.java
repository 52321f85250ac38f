/*
 * Declares a two-way lookup between a TrackGroup and its string track id.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.TrackGroup;

public interface AudioTrackIdStorage {
    String findTrackId(TrackGroup trackGroup);

    TrackGroup findTrackGroup(String trackId);
}
