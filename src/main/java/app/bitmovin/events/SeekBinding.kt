/*
 * Lets a BitmovinSdkAdapter take PlayerEvent.Seek as a single-argument function, storing the
 * receiver and target signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventSeek.
 */
class SeekBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventSeek", "onPlayerEventSeek(Lcom/bitmovin/player/api/event/PlayerEvent\$Seek;)V", 0), Function1<PlayerEvent.Seek, Unit> {
    override operator fun invoke(event: PlayerEvent.Seek) {
        // The Seek event is dropped, so the call sees only the cast adapter.
        BitmovinSdkAdapter.v(receiver as BitmovinSdkAdapter)
    }
}
