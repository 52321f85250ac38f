/*
 * Keeps watching the playing period, the available audio per period and the selected audio per
 * period, and merges their latest values into one result that a collector holding this processor
 * receives.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.mediasource.CombinedPeriodId
import com.bitmovin.player.core.mediasource.PeriodUid
import kotlinx.coroutines.flow.combine
import audio.selection.LocalAudioAvailabilityCollector
import audio.selection.LocalAudioAvailabilityLambda

/**
 * Suspends while the three flows keep emitting, and nothing reaches the collector until each flow
 * has emitted at least once.
 */
internal suspend fun AvailableAudioProcessor.collectAvailableQualities() {
    combine(
        store.sourceState.playingPeriodId.flow(),
        store.sourceState.availableAudio.flow(),
        store.sourceState.selectedAudio.flow(),
        LocalAudioAvailabilityLambda(null) as suspend (PeriodUid?, Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>, Map<CombinedPeriodId, AudioTrackEntry>) -> ul.i_2<Map<AudioTrack, List<AudioQuality>>, AudioTrackEntry?>,
    ).collect(LocalAudioAvailabilityCollector<ul.i_2<Map<AudioTrack, List<AudioQuality>>, AudioTrackEntry?>>(this))
}
