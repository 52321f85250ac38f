package com.bitmovin.player.core.audio

import kotlinx.coroutines.flow.combine
import audio.selection.RemoteAudioTracksCollector

/**
 * Re-emits whenever either the available tracks or the selected track changes, pairing their
 * latest values.
 */
internal suspend fun AvailableAudioProcessor.collectAvailableTracks() {
    combine(
        store.audio().availableAudioTracks.flow(),
        store.audio().selectedAudioTrack.flow(),
        ::RemoteAudioTracks,
    ).collect(RemoteAudioTracksCollector(this))
}
