/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.Seek, so the start of a seek
 * reaches the adapter as a one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventSeek.
 */
class SeekAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventSeek", "onPlayerEventSeek(Lcom/bitmovin/player/api/event/PlayerEvent\$Seek;)V", 0), Function1<PlayerEvent.Seek, Unit> {
    override operator fun invoke(event: PlayerEvent.Seek) {
        // Only the adapter is passed on, so no seek target or other field of the event reaches the
        // call.
        BitmovinSdkAdapter.v(receiver as BitmovinSdkAdapter)
    }
}
