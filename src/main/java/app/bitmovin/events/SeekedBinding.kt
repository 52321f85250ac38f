/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.Seeked as a one-argument function, recording the
 * target method name and JVM signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventSeeked.
 */
class SeekedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventSeeked", "onPlayerEventSeeked(Lcom/bitmovin/player/api/event/PlayerEvent\$Seeked;)V", 0), Function1<PlayerEvent.Seeked, Unit> {
    override operator fun invoke(event: PlayerEvent.Seeked) {
        // The Seeked event is not passed on, so the call depends on the cast adapter alone.
        BitmovinSdkAdapter.w(receiver as BitmovinSdkAdapter)
    }
}
