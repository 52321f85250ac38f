/*
 * Receives each selected subtitle track, links a delegating track to the given controller, then
 * stores the track as the handler's selected track.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalTrackCollector(
    private val handler: SubtitleTrackControllerImpl,
    private val controller: SubtitleTrackController
) : FlowCollector<SubtitleTrack?> {

    override suspend fun emit(value: SubtitleTrack?) {
        val track = value

        (track as? DelegatingSubtitleTrackController)?.controller = controller
        // A null value is assigned as is.
        handler.selectedTrack = track
    }
}
