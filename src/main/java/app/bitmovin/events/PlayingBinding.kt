/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.Playing as a one-argument function, recording the
 * target method name and JVM signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlaying.
 */
class PlayingBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlaying", "onPlayerEventPlaying(Lcom/bitmovin/player/api/event/PlayerEvent\$Playing;)V", 0), Function1<PlayerEvent.Playing, Unit> {
    override operator fun invoke(event: PlayerEvent.Playing) {
        // The Playing event is not forwarded, so the call depends on the cast adapter alone.
        BitmovinSdkAdapter.t(receiver as BitmovinSdkAdapter)
    }
}
