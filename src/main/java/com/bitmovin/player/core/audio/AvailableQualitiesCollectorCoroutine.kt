package com.bitmovin.player.core.audio

import kotlinx.coroutines.flow.combine
import audio.selection.LocalAudioAvailabilityCollector

/**
 * Waits until all three flows have emitted once, then re-emits on any change with their latest
 * values.
 */
internal suspend fun AvailableAudioProcessor.collectAvailableQualities() {
    combine(
        store.audio().periodUid.flow(),
        store.audio().availableQualities.flow(),
        store.audio().selectedAudio.flow(),
        ::LocalAudioAvailability,
    ).collect(LocalAudioAvailabilityCollector(this))
}
