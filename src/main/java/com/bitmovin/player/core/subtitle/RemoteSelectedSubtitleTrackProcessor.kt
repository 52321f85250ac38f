/*
 * Mirrors the cast player's subtitle track into the store. A listener on cast player-state events
 * dispatches the remote selected track for the active source whenever it changes. A coroutine in
 * the processor's own scope passes each active-source id to a collector bound to this processor.
 * currentSubtitleTrack is state shared between the listener and that collector.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.event.PrivateCastEvent
import app.subtitle.tracking.RemoteSelectedTrackIdCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sm.i1_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Specific processor to dispatch selected subtitle track actions when using a remote player.
 */
internal class RemoteSelectedSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    @JvmField internal val store: StateStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {
    @JvmField internal val scope = scopeProvider.createScope(null)

    /**
     * Last track the cast player reported, with the off track already mapped to null; it is used
     * to skip repeated reports.
     */
    @JvmField internal var currentSubtitleTrack: SubtitleTrack? = null

    private inner class TrackStateListener : (PrivateCastEvent.PlayerState) -> Unit {
        override fun invoke(event: PrivateCastEvent.PlayerState) {
            // The cast player reports "no subtitle" as the off track; it is mapped to
            // null so the store only ever sees a real track or null.
            val newSubtitleTrack =
                event.playerState.subtitleTrack.takeIf { it?.id != CueTracker.offSubtitleTrack.id }

            // For example, two player-state events that both report track A dispatch once, and an
            // off-track report while this is null dispatches nothing.
            if (newSubtitleTrack != currentSubtitleTrack) {
                currentSubtitleTrack = newSubtitleTrack
                // The action is tagged with whichever source is active when the event arrives.
                store.dispatch(
                    SourceAction.SetRemoteSelectedSubtitleTrack(
                        store.playbackState.activeSourceId.value,
                        newSubtitleTrack,
                    )
                )
            }
        }
    }

    private val stateListener = TrackStateListener()

    @JvmField internal var collectionJob: i1_2? = null

    init {
        castMessagingService.subscribe(
            PrivateCastEvent.PlayerState::class,
            stateListener
        )
        // Start observing store state after registering the listener
        scope.launch {
            collectTrackChanges()
        }
    }

    internal suspend fun collectTrackChanges() {
        store.playbackState.activeSourceId.asStateFlow().collect(RemoteSelectedTrackIdCollector<String?>(this))
    }

    override fun dispose() {
        // The messaging service calls the listener outside scope, so cancelling the scope alone
        // would not stop dispatches.
        castMessagingService.unsubscribe(stateListener)
        scope.cancel()
    }

    companion object {
        /**
         * Starts collectTrackChanges without dispatcher interception and returns its result, or
         * the suspension marker if it suspends.
         */
        @JvmStatic
        fun collectTrackChanges(processor: RemoteSelectedSubtitleTrackProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.collectTrackChanges() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
