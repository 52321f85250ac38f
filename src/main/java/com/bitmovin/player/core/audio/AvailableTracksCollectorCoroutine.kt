/*
 * Watches the remote audio track list and the remote selected track, and pairs their latest values
 * for a collector that holds this processor.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.coroutines.flow.combine
import audio.selection.RemoteAudioTracksCollector
import audio.selection.RemoteAudioTracksLambda

internal suspend fun AvailableAudioProcessor.collectAvailableTracks() {
    combine(
        store.sourceState.remoteAudioTracks.flow(),
        store.sourceState.remoteSelectedAudioTrack.flow(),
        RemoteAudioTracksLambda(null) as suspend (List<AudioTrack>, AudioTrack?) -> ul.i_2<List<AudioTrack>, AudioTrack?>,
    ).collect(RemoteAudioTracksCollector<ul.i_2<List<AudioTrack>, AudioTrack?>>(this))
}
