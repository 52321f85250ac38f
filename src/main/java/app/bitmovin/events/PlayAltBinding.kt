/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.Play, so play events reach the
 * adapter through an ordinary one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlay.
 */
class PlayAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlay", "onPlayerEventPlay(Lcom/bitmovin/player/api/event/PlayerEvent\$Play;)V", 0), Function1<PlayerEvent.Play, Unit> {
    override operator fun invoke(event: PlayerEvent.Play) {
        // Only the adapter is passed on, so no field of the Play event reaches the call.
        BitmovinSdkAdapter.r(receiver as BitmovinSdkAdapter)
    }
}
