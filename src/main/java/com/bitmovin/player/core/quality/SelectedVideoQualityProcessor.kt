/*
 * Turns connection-state and selected-quality updates from the store into VideoQualityChanged
 * events. Two coroutines in one scope share selectedQuality and wasConnected. While connected,
 * AUTO_QUALITY is reported; after a disconnect, the stored selection is reported again. A new
 * selection triggers track reselection and an event that starts from the last reported quality.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.bitmovin.player.core.quality.VideoQualityConstants.AUTO_QUALITY

/**
 * Processes the selected video quality changes and emits events accordingly.
 */
internal class SelectedVideoQualityProcessor(
    private val sourceStore: SourceStore2,
    private val eventEmitter: SourceEventEmitter2,
    private val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createScope(null)

    // The store's selected quality starts at the automatic one, so this does too.
    private var selectedQuality: VideoQuality? = AUTO_QUALITY
    /**
     * True while the last reported quality is AUTO_QUALITY because of a connection.
     */
    private var wasConnected = false

    init {
        scope.launch {
            sourceStore.playerState.connectionState.asFlow().collect {
                // Switch between the selected quality and AUTO_QUALITY depending on the connection
                if (it == ConnectionState.Connected) {
                    wasConnected = true
                    // For example, with Q selected, this emits Q to AUTO_QUALITY.
                    emitQualityChanged(selectedQuality, AUTO_QUALITY)
                } else if (it == ConnectionState.Disconnected) {
                    // No event when disconnected before being connected
                    if (wasConnected) {
                        wasConnected = false
                        // Other states, such as connecting, match neither branch and emit nothing.
                        emitQualityChanged(AUTO_QUALITY, selectedQuality)
                    }
                }
            }
        }

        scope.launch {
            sourceStore.sourceState.selectedVideoQuality.asFlow().collect { newQuality ->
                if (newQuality != selectedQuality) {
                    // Tracks are reselected before the event is emitted.
                    trackSelector.reselectTracks()

                    // While connected the last reported quality was AUTO_QUALITY
                    val previousQuality = if (wasConnected) {
                        // Cleared because the new quality is now the reported one, so a later
                        // Disconnected emits nothing.
                        wasConnected = false
                        AUTO_QUALITY
                    } else {
                        selectedQuality
                    }

                    // For example, switching Q to R while connected emits AUTO_QUALITY to R.
                    emitQualityChanged(previousQuality, newQuality)
                    selectedQuality = newQuality
                }
            }
        }
    }

    private fun emitQualityChanged(
        previousQuality: VideoQuality?,
        newQuality: VideoQuality?,
    ) {
        // Equal values are skipped, so connecting with AUTO_QUALITY selected emits nothing.
        if (newQuality != previousQuality) {
            eventEmitter.emit(
                SourceEvent.VideoQualityChanged(
                    previousQuality,
                    newQuality,
                ),
            )
        }
    }

    /**
     * Cancels both collectors, and no further events are emitted.
     */
    override fun dispose() {
        scope.cancel()
    }
}
