/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.PlaylistTransition, so a change of
 * playlist entry is delivered to the adapter with the event itself.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlaylistTransition.
 */
class PlaylistTransitionBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlaylistTransition", "onPlayerEventPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaylistTransition;)V", 0), Function1<PlayerEvent.PlaylistTransition, Unit> {
    override operator fun invoke(transition: PlayerEvent.PlaylistTransition) {
        // Unlike the bindings that drop their event, this one hands the transition to the call
        // along with the adapter, so the call can read the event's data.
        BitmovinSdkAdapter.u(receiver as BitmovinSdkAdapter, transition)
    }
}
