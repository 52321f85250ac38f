/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.StallStarted as a one-argument function, storing the
 * receiver and target signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventStallStarted.
 */
class StallStartedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventStallStarted", "onPlayerEventStallStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$StallStarted;)V", 0), Function1<PlayerEvent.StallStarted, Unit> {
    override operator fun invoke(event: PlayerEvent.StallStarted) {
        // The StallStarted event is dropped, so the call sees only the cast adapter.
        BitmovinSdkAdapter.y(receiver as BitmovinSdkAdapter)
    }
}
