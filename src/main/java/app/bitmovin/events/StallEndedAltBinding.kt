/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.StallEnded, so the end of a
 * playback stall is delivered to the adapter as a one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventStallEnded.
 */
class StallEndedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventStallEnded", "onPlayerEventStallEnded(Lcom/bitmovin/player/api/event/PlayerEvent\$StallEnded;)V", 0), Function1<PlayerEvent.StallEnded, Unit> {
    override operator fun invoke(event: PlayerEvent.StallEnded) {
        // Only the adapter is passed on, so the StallEnded event's fields are not used.
        BitmovinSdkAdapter.x(receiver as BitmovinSdkAdapter)
    }
}
