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

internal fun SourceState.selectedVideoQualities(): List<VideoQuality>? =
    videoQualities.value.keys.firstOrNull { it.matchesUid(currentSource.value) }?.let { qualityGroup ->
        videoQualities.value[qualityGroup]
    }

internal fun SourceState.selectedAudioQualities(): List<AudioQuality>? =
    audioQualitiesByTrack.value.keys.firstOrNull { it.matchesUid(currentSource.value) }?.let { qualityGroup ->
        audioQualitiesByTrack.value[qualityGroup]?.let { audioTrack ->
            audioSessions.value[qualityGroup]?.track?.let { audioQuality ->
                audioTrack[audioQuality]
            }
        }
    }

internal fun SourceState.selectedAudioTrackEntry(): AudioTrackEntry? =
    audioSessions.value.keys.firstOrNull { it.matchesUid(currentSource.value) }?.let { qualityGroup ->
        audioSessions.value[qualityGroup]
    }

internal fun SourceState.selectedAudioTracks(): List<AudioTrack>? =
    audioQualitiesByTrack.value.keys.firstOrNull { it.matchesUid(currentSource.value) }?.let { qualityGroup ->
        audioQualitiesByTrack.value[qualityGroup]?.keys?.toList()
    }

internal fun SourceState.selectedSubtitleTracks(): List<SubtitleTrack> {
    val regularTracks = subtitleTracks.value
    val associatedTracks =
        subtitleTracksBySource.value.keys.firstOrNull { it.matchesUid(currentSource.value) }?.let { associatedTagsQualityGroup ->
            subtitleTracksBySource.value[associatedTagsQualityGroup]
        } ?: emptyList()

    return regularTracks + associatedTracks + availableSubtitleTracks.value
}

internal fun SourceState.currentBitrateLimit(): Double? = when (val information = windowInformation.value) {
    is LiveWindowInformation -> Double.POSITIVE_INFINITY
    is VodWindowInformation -> information.duration.millisToSeconds()
    null -> null
}

@JvmName("asMutable")
fun <T> ReadOnlyState<T>.asMutableSourceState(): MutableStateValue<T> = this as MutableStateValue<T>
