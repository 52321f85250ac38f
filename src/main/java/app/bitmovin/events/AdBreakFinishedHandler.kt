/*
 * Wraps a BitmovinSdkAdapter receiver as a callback for PlayerEvent.AdBreakFinished; invoke
 * ignores the event itself and forwards only the receiver to the adapter's static l.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

class AdBreakFinishedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventAdBreakFinished",
        "onPlayerEventAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent\$AdBreakFinished;)V",
        0
    ), (PlayerEvent.AdBreakFinished) -> Unit {
    /**
     * The nullable cast lets a null receiver through to l but throws for a receiver of any other
     * type.
     */
    override fun invoke(adBreakFinished: PlayerEvent.AdBreakFinished) {
        BitmovinSdkAdapter.l(this.receiver as BitmovinSdkAdapter?)
    }
}
