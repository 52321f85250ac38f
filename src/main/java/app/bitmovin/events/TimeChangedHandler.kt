/*
 * Wraps a BitmovinSdkAdapter receiver as a PlayerEvent.TimeChanged callback; invoke drops the
 * event, including its time, and gives only the receiver to the static z.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor names one PlayerEvent$TimeChanged parameter and a void result.
 */
class TimeChangedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventTimeChanged",
        "onPlayerEventTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$TimeChanged;)V",
        0
    ), (PlayerEvent.TimeChanged) -> Unit {
    /**
     * A null receiver reaches z as null; a receiver of another type makes the cast throw.
     */
    override fun invoke(timeChanged: PlayerEvent.TimeChanged) {
        BitmovinSdkAdapter.z(this.receiver as BitmovinSdkAdapter?)
    }
}
