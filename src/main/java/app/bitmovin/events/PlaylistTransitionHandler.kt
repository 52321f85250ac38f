/*
 * Wraps a BitmovinSdkAdapter receiver as a PlayerEvent.PlaylistTransition callback; invoke
 * forwards the receiver together with the transition event to the static u.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor names onPlayerEventPlaylistTransition with one PlayerEvent$PlaylistTransition
 * parameter and a void result.
 */
class PlaylistTransitionHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventPlaylistTransition",
        "onPlayerEventPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaylistTransition;)V",
        0
    ), (PlayerEvent.PlaylistTransition) -> Unit {
    /**
     * The nullable cast lets a null receiver through to u but throws for a receiver of any other
     * type.
     */
    override fun invoke(playlistTransition: PlayerEvent.PlaylistTransition) {
        BitmovinSdkAdapter.u(this.receiver as BitmovinSdkAdapter?, playlistTransition)
    }
}
