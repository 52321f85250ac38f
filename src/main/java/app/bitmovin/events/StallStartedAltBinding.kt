/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.StallStarted, so the start of a
 * playback stall reaches the adapter through an ordinary one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventStallStarted.
 */
class StallStartedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventStallStarted", "onPlayerEventStallStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$StallStarted;)V", 0), Function1<PlayerEvent.StallStarted, Unit> {
    override operator fun invoke(event: PlayerEvent.StallStarted) {
        // Only the adapter is forwarded, so nothing from the StallStarted event reaches the call,
        // and a receiver of another type throws.
        BitmovinSdkAdapter.y(receiver as BitmovinSdkAdapter)
    }
}
