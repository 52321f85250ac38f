/*
 * Adapts a BitmovinSdkAdapter receiver into a PlayerEvent.AudioPlaybackQualityChanged callback;
 * invoke forwards both the receiver and the event object to the static n.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The raw string uses ${'$'} for the dollar sign in the nested class name; the descriptor means
 * one AudioPlaybackQualityChanged parameter and a void return.
 */
class AudioQualityChangedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventAudioPlaybackQualityChanged",
        """onPlayerEventAudioPlaybackQualityChanged(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}AudioPlaybackQualityChanged;)V""",
        0
    ), (PlayerEvent.AudioPlaybackQualityChanged) -> Unit {
    /**
     * A null receiver reaches n as null, while a receiver of another type makes the cast throw
     * before n runs.
     */
    override fun invoke(audioPlaybackQualityChanged: PlayerEvent.AudioPlaybackQualityChanged) {
        BitmovinSdkAdapter.n(this.receiver as BitmovinSdkAdapter?, audioPlaybackQualityChanged)
    }
}
