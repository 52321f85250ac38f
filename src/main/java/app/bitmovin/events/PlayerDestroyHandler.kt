/*
 * Exposes a BitmovinSdkAdapter receiver as a PlayerEvent.Destroy callback; each call ignores the
 * event and passes the receiver alone to the static o.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The raw string uses ${'$'} for the dollar sign, giving a descriptor with one PlayerEvent$Destroy
 * parameter and a void return.
 */
class PlayerDestroyHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventDestroy",
        """onPlayerEventDestroy(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}Destroy;)V""",
        0
    ), (PlayerEvent.Destroy) -> Unit {
    /**
     * The nullable cast passes null on to o and throws for any receiver that is not a
     * BitmovinSdkAdapter.
     */
    override fun invoke(destroy: PlayerEvent.Destroy) {
        BitmovinSdkAdapter.o(this.receiver as BitmovinSdkAdapter?)
    }
}
