/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.Play as a one-argument function, storing the receiver
 * and target signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlay.
 */
class PlayBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlay", "onPlayerEventPlay(Lcom/bitmovin/player/api/event/PlayerEvent\$Play;)V", 0), Function1<PlayerEvent.Play, Unit> {
    override operator fun invoke(event: PlayerEvent.Play) {
        // The Play event is dropped here, so the call depends on the cast adapter alone.
        BitmovinSdkAdapter.r(receiver as BitmovinSdkAdapter)
    }
}
