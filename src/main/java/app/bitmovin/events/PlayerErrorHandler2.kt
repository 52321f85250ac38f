/*
 * Lets a BitmovinSdkAdapter receiver act as a PlayerEvent.Error callback; invoke passes both the
 * receiver and the error object on to the static k.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The raw string's ${'$'} yields the dollar sign in the descriptor: one PlayerEvent$Error
 * parameter, void return.
 */
class PlayerErrorHandler2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java, "onPlayerErrorEvent",
        """onPlayerErrorEvent(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}Error;)V""",
        0
    ), (PlayerEvent.Error) -> Unit {
    /**
     * A null receiver reaches k as null; a receiver that is not an adapter makes the cast throw.
     */
    override fun invoke(error: PlayerEvent.Error) {
        BitmovinSdkAdapter.k(this.receiver as BitmovinSdkAdapter?, error)
    }
}
