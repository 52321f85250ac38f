/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.Playing, so a playing event reaches
 * the adapter through an ordinary one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlaying.
 */
class PlayingAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlaying", "onPlayerEventPlaying(Lcom/bitmovin/player/api/event/PlayerEvent\$Playing;)V", 0), Function1<PlayerEvent.Playing, Unit> {
    override operator fun invoke(event: PlayerEvent.Playing) {
        // Only the adapter is passed on, so the contents of the Playing event are never read.
        BitmovinSdkAdapter.t(receiver as BitmovinSdkAdapter)
    }
}
