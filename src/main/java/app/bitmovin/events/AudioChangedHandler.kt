/*
 * Exposes a BitmovinSdkAdapter receiver as a handler for SourceEvent.AudioChanged; invoke passes
 * only the receiver to the static C, so nothing from the event reaches the adapter.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import runtime.FunctionReferenceImpl

class AudioChangedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onSourceEventAudioChanged",
        """onSourceEventAudioChanged(Lcom/bitmovin/player/api/event/SourceEvent${'$'}AudioChanged;)V""",
        0
    ), (SourceEvent.AudioChanged) -> Unit {
    /**
     * The nullable cast lets a null receiver through and throws if the receiver has another type.
     */
    override fun invoke(audioChanged: SourceEvent.AudioChanged) {
        BitmovinSdkAdapter.C(this.receiver as BitmovinSdkAdapter?)
    }
}
