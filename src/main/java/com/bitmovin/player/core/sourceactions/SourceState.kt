/*
 * Derives the current selections from a SourceState. For each per-period map it finds the first
 * key whose uid matches the playing period and returns that key's entry. A missing match gives
 * null, except for subtitles, which fall back to an empty manifest list. It also turns the window
 * information into a duration in seconds.
 */
package com.bitmovin.player.core.sourceactions

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio.AudioTrackEntry
import com.bitmovin.player.core.cast2.LiveWindowInformation
import com.bitmovin.player.core.cast2.VodWindowInformation
import com.bitmovin.player.core.mediasource.matchesUid
import com.bitmovin.player.core.source3.millisToSeconds

/**
 * firstOrNull means that, if several keys match, only the first in map iteration order is used.
 */
internal fun SourceState.selectedVideoQualities(): List<VideoQuality>? =
    availableVideoQualities.value.keys.firstOrNull { it.matchesUid(playingPeriodId.value) }?.let { qualityGroup ->
        availableVideoQualities.value[qualityGroup]
    }

/**
 * Looks up the period's track map and then the selected entry's track within it to get that
 * track's qualities. It is null if the group, the map, the selection or the track is missing.
 */
internal fun SourceState.selectedAudioQualities(): List<AudioQuality>? =
    availableAudio.value.keys.firstOrNull { it.matchesUid(playingPeriodId.value) }?.let { qualityGroup ->
        availableAudio.value[qualityGroup]?.let { audioTrack ->
            selectedAudio.value[qualityGroup]?.track?.let { audioQuality ->
                audioTrack[audioQuality]
            }
        }
    }

internal fun SourceState.selectedAudioTrackEntry(): AudioTrackEntry? =
    selectedAudio.value.keys.firstOrNull { it.matchesUid(playingPeriodId.value) }?.let { qualityGroup ->
        selectedAudio.value[qualityGroup]
    }

internal fun SourceState.selectedAudioTracks(): List<AudioTrack>? =
    availableAudio.value.keys.firstOrNull { it.matchesUid(playingPeriodId.value) }?.let { qualityGroup ->
        availableAudio.value[qualityGroup]?.keys?.toList()
    }

/**
 * The order is side-loaded tracks, then the playing period's manifest tracks, then remote tracks,
 * and duplicates are kept.
 */
internal fun SourceState.selectedSubtitleTracks(): List<SubtitleTrack> {
    val regularTracks = sideLoadedSubtitleTracks.value
    val associatedTracks =
        manifestSubtitleTracks.value.keys.firstOrNull { it.matchesUid(playingPeriodId.value) }?.let { associatedTagsQualityGroup ->
            manifestSubtitleTracks.value[associatedTagsQualityGroup]
        } ?: emptyList()

    return regularTracks + associatedTracks + remoteSubtitleTracks.value
}

/**
 * Live windows report positive infinity, and VOD durations go from milliseconds to seconds, so
 * 120000 ms gives 120.0.
 */
internal fun SourceState.getDuration(): Double? = when (val information = windowInformation.value) {
    is LiveWindowInformation -> Double.POSITIVE_INFINITY
    is VodWindowInformation -> information.duration.millisToSeconds()
    // With no window information yet, the duration is unknown and null is returned.
    null -> null
}

@JvmName("asMutable")
fun <T> ReadOnlyState<T>.asMutableSourceState(): MutableStateValue<T> = this as MutableStateValue<T>
