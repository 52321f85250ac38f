/*
 * Binds a BitmovinSdkAdapter receiver to a DroppedVideoFrames callback that passes that receiver
 * and the event unchanged to the static p.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The raw string puts a literal dollar sign into the descriptor through ${'$'}; it names one
 * DroppedVideoFrames parameter and a void return.
 */
class DroppedVideoFramesHandler2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventDroppedVideoFrames",
        """onPlayerEventDroppedVideoFrames(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}DroppedVideoFrames;)V""",
        0
    ), (PlayerEvent.DroppedVideoFrames) -> Unit {
    /**
     * The nullable cast lets null through to p and throws for any non-adapter receiver.
     */
    override fun invoke(droppedVideoFrames: PlayerEvent.DroppedVideoFrames) {
        BitmovinSdkAdapter.p(this.receiver as BitmovinSdkAdapter?, droppedVideoFrames)
    }
}
