/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.TimeChanged, so each playback time
 * update reaches the adapter as a one-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventTimeChanged.
 */
class TimeChangedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventTimeChanged", "onPlayerEventTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$TimeChanged;)V", 0), Function1<PlayerEvent.TimeChanged, Unit> {
    override operator fun invoke(event: PlayerEvent.TimeChanged) {
        // Only the adapter is passed on, so the new time carried by the event is not handed to the
        // call.
        BitmovinSdkAdapter.z(receiver as BitmovinSdkAdapter)
    }
}
