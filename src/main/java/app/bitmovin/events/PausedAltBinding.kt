/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.Paused, so a paused event can be
 * delivered as a plain one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPaused.
 */
class PausedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPaused", "onPlayerEventPaused(Lcom/bitmovin/player/api/event/PlayerEvent\$Paused;)V", 0), Function1<PlayerEvent.Paused, Unit> {
    override operator fun invoke(paused: PlayerEvent.Paused) {
        // Both the adapter and the Paused event go on, and a receiver of any other type makes the
        // cast throw.
        BitmovinSdkAdapter.q(receiver as BitmovinSdkAdapter, paused)
    }
}
