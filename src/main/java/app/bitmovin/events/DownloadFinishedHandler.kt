/*
 * Wraps a BitmovinSdkAdapter receiver as a SourceEvent.DownloadFinished callback; invoke passes
 * the receiver and the event object to the static D.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor, with ${'$'} for the dollar sign, declares one SourceEvent$DownloadFinished
 * parameter and a void result.
 */
class DownloadFinishedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onSourceEventDownloadFinished",
        """onSourceEventDownloadFinished(Lcom/bitmovin/player/api/event/SourceEvent${'$'}DownloadFinished;)V""",
        0
    ), (SourceEvent.DownloadFinished) -> Unit {
    /**
     * A null receiver reaches D as null; any other non-adapter receiver makes the cast throw.
     */
    override fun invoke(downloadFinished: SourceEvent.DownloadFinished) {
        BitmovinSdkAdapter.D(this.receiver as BitmovinSdkAdapter?, downloadFinished)
    }
}
