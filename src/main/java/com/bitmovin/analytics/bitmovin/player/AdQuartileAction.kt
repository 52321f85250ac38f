/*
 * When invoked, translates the player's quartile event into an analytics AdQuartile and reports it
 * to the listener's g.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.analytics.ads.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent

class AdQuartileAction(
    val adapter: BitmovinSdkAdAdapter,
    val quartile: PlayerEvent.AdQuartile,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        // Maps the player's quartile onto the analytics quartile by position
        val adQuartile = when (quartile.b.ordinal) {
            // Any ordinal past 2 throws NoWhenBranchMatchedException, so g is never called for it.
            0 -> AdQuartile.FIRST_QUARTILE
            1 -> AdQuartile.MIDPOINT
            2 -> AdQuartile.THIRD_QUARTILE
            else -> throw NoWhenBranchMatchedException()
        }
        listener.g(adQuartile)
    }
}
