/*
 * Wraps a BitmovinSdkAdapter receiver as a PlayerEvent.PlaybackFinished callback; invoke drops the
 * event and gives only the receiver to the static s.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor names onPlayerEventPlaybackFinished with one PlayerEvent$PlaybackFinished
 * parameter and a void result.
 */
class PlaybackFinishedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlaybackFinished",
        "onPlayerEventPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}PlaybackFinished;)V",
        0
    ), (PlayerEvent.PlaybackFinished) -> Unit {
    /**
     * A null receiver reaches s as null; a receiver of another type makes the cast throw.
     */
    override fun invoke(playbackFinished: PlayerEvent.PlaybackFinished) {
        BitmovinSdkAdapter.s(this.receiver as BitmovinSdkAdapter?)
    }
}
