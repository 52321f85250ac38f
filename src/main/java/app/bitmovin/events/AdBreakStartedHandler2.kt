/*
 * Binds a BitmovinSdkAdapter receiver to an AdBreakStarted callback whose invoke sends only that
 * receiver, never the event, to the static m.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import runtime.FunctionReferenceImpl

/**
 * The JVM descriptor names onPlayerEventAdBreakStarted with one PlayerEvent$AdBreakStarted
 * parameter and a void result.
 */
class AdBreakStartedHandler2(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onPlayerEventAdBreakStarted",
        "onPlayerEventAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$AdBreakStarted;)V",
        0
    ), (PlayerEvent.AdBreakStarted) -> Unit {
    override fun invoke(adBreakStarted: PlayerEvent.AdBreakStarted) {
        BitmovinSdkAdapter.m(this.receiver as BitmovinSdkAdapter?)
    }
}
