/*
 * Switches to the forced subtitle matching the current audio language when no subtitle is selected
 * or the selected one is forced but in another language. The candidate comes from the source's
 * selected subtitle tracks, and a non-forced selection is never replaced.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.audio.AudioTrackEntry
import com.bitmovin.player.core.sourceactions.SourceAction.SetSelectedSubtitleTrack
import com.bitmovin.player.core.sourceactions.selectedSubtitleTracks
import kotlinx.coroutines.flow.FlowCollector

internal class ForcedSubtitleEmitter(
    private val processor: ForcedSubtitleTrackProcessor
) : FlowCollector<Pair<SubtitleTrack?, AudioTrackEntry?>> {
    override suspend fun emit(value: Pair<SubtitleTrack?, AudioTrackEntry?>) {
        val typedValue = value
        val selectedTrack = typedValue.first
        val currentAudioLanguage = typedValue.second?.track?.language
        // Example: with audio "de" and a forced "en" selected, a forced "de" in the list is
        // dispatched. Without an audio language nothing happens.
        if (currentAudioLanguage != null &&
            (selectedTrack == null || (selectedTrack.isForced && selectedTrack.language != currentAudioLanguage))
        ) {
            val forcedSubtitle = processor.store.sourceState.selectedSubtitleTracks().find { it.isForced && it.language == currentAudioLanguage }
            if (forcedSubtitle != null) {
                processor.store.dispatch(
                    SetSelectedSubtitleTrack(
                        processor.sourceId,
                        forcedSubtitle,
                    )
                )
            }
        }
    }
}
