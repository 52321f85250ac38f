/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.Seeked, so the end of a seek
 * reaches the adapter through an ordinary one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventSeeked.
 */
class SeekedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventSeeked", "onPlayerEventSeeked(Lcom/bitmovin/player/api/event/PlayerEvent\$Seeked;)V", 0), Function1<PlayerEvent.Seeked, Unit> {
    override operator fun invoke(event: PlayerEvent.Seeked) {
        // Only the adapter is forwarded, so the Seeked event's fields are never read.
        BitmovinSdkAdapter.w(receiver as BitmovinSdkAdapter)
    }
}
