/*
 * Lets a BitmovinSdkAdapter receiver serve as a VideoPlaybackQualityChanged callback, passing the
 * receiver and the event on to the static A.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The descriptor, built with ${'$'} for the nested-class dollar sign, names
 * onPlayerEventVideoPlaybackQualityChanged taking one event and returning void.
 */
class VideoQualityChangedHandler2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventVideoPlaybackQualityChanged",
        """onPlayerEventVideoPlaybackQualityChanged(Lcom/bitmovin/player/api/event/PlayerEvent${'$'}VideoPlaybackQualityChanged;)V""",
        0
    ), (PlayerEvent.VideoPlaybackQualityChanged) -> Unit {
    /**
     * The nullable cast lets null through to A and throws for any receiver that is not a
     * BitmovinSdkAdapter.
     */
    override fun invoke(videoPlaybackQualityChanged: PlayerEvent.VideoPlaybackQualityChanged) {
        BitmovinSdkAdapter.A(this.receiver as BitmovinSdkAdapter?, videoPlaybackQualityChanged)
    }
}
