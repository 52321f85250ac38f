package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.audio.AudioTrackEntry
import com.bitmovin.player.core.mediasource.CombinedPeriodId
import com.bitmovin.player.core.mediasource.matchesUid
import com.bitmovin.player.core.sourceactions.SourceStore2

/**
 * Pairs the selected subtitle track with the audio entry of the period now playing. It finds the
 * selectedAudio key whose uid matches playingPeriodId and looks that key up in mappings. The entry
 * is null when no key matches or the mapped value is null.
 */
internal object ForcedSubtitleCombiner {
    fun combine(
        track: SubtitleTrack?,
        mappings: Map<CombinedPeriodId, AudioTrackEntry?>,
        store: SourceStore2
    ): Pair<SubtitleTrack?, AudioTrackEntry?> {
        val uid = store.sourceState.playingPeriodId.value
        val key = store.sourceState.selectedAudio.value.keys.find { it.matchesUid(uid) }
        val entry = mappings[key]
        return Pair(track, entry)
    }
}
