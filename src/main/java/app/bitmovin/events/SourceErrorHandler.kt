/*
 * Presents a BitmovinSdkAdapter receiver as a SourceEvent.Error callback that hands the receiver
 * and the error event to the static B.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import runtime.FunctionReferenceImpl

/**
 * The raw string uses ${'$'} for the dollar sign, so the descriptor reads as one SourceEvent$Error
 * parameter and a void return.
 */
class SourceErrorHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java, "onSourceErrorEvent",
        """onSourceErrorEvent(Lcom/bitmovin/player/api/event/SourceEvent${'$'}Error;)V""",
        0
    ), (SourceEvent.Error) -> Unit {
    /**
     * A null receiver reaches B as null; a non-adapter receiver makes the cast throw.
     */
    override fun invoke(error: SourceEvent.Error) {
        BitmovinSdkAdapter.B(this.receiver as BitmovinSdkAdapter?, error)
    }
}
