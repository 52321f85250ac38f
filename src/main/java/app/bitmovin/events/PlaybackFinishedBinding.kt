/*
 * Binds a BitmovinSdkAdapter into a Function1 over PlayerEvent.PlaybackFinished, so the end of
 * playback is delivered to the adapter as a single-argument call.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onPlayerEventPlaybackFinished.
 */
class PlaybackFinishedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onPlayerEventPlaybackFinished", "onPlayerEventPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaybackFinished;)V", 0), Function1<PlayerEvent.PlaybackFinished, Unit> {
    override operator fun invoke(event: PlayerEvent.PlaybackFinished) {
        // Only the cast adapter goes on, so nothing from the PlaybackFinished event is used, and a
        // receiver of another type throws.
        BitmovinSdkAdapter.s(receiver as BitmovinSdkAdapter)
    }
}
