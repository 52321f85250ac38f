/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.StallEnded as a single-argument function, recording
 * the target method name and JVM signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventStallEnded.
 */
class StallEndedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventStallEnded", "onPlayerEventStallEnded(Lcom/bitmovin/player/api/event/PlayerEvent\$StallEnded;)V", 0), Function1<PlayerEvent.StallEnded, Unit> {
    override operator fun invoke(event: PlayerEvent.StallEnded) {
        // The StallEnded event is not forwarded, so the call depends on the cast adapter alone.
        BitmovinSdkAdapter.x(receiver as BitmovinSdkAdapter)
    }
}
