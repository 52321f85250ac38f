/*
 * Makes a SubtitleChanged callback from a BitmovinSdkAdapter receiver that passes both that
 * receiver and the event unchanged to the static F.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor, with ${'$'} for the dollar sign, names onSourceEventSubtitleChanged taking one
 * SourceEvent$SubtitleChanged and returning void.
 */
class SubtitleChangedHandler2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onSourceEventSubtitleChanged",
        """onSourceEventSubtitleChanged(Lcom/bitmovin/player/api/event/SourceEvent${'$'}SubtitleChanged;)V""",
        0
    ), (SourceEvent.SubtitleChanged) -> Unit {
    /**
     * The nullable cast lets null through to F and throws for a receiver that is not a
     * BitmovinSdkAdapter.
     */
    override fun invoke(subtitleChanged: SourceEvent.SubtitleChanged) {
        BitmovinSdkAdapter.F(this.receiver as BitmovinSdkAdapter?, subtitleChanged)
    }
}
