/*
 * Turns media3 track groups into a TranslatedSubtitleTracks pair of track lists.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.media3.common.Tracks;

import java.util.List;

public interface SubtitleTrackMapper {
    TranslatedSubtitleTracks translate(List<Tracks.Group> trackGroups);
}
