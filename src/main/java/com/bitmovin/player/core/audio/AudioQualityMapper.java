/*
 * Declares one mapping from a list of track groups and a selected track id to audio tracks, each
 * keyed to its list of qualities.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;
import java.util.Map;

public interface AudioQualityMapper {
    Map<AudioTrack, List<AudioQuality>> mapAudioQualities(List<Tracks.Group> trackGroups, String selectedTrackId);
}
