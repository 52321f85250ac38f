/*
 * When invoked, passes the b value of the stored AdClicked event to the listener's e.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.player.api.event.PlayerEvent

class AdClickedAction(
    val event: PlayerEvent.AdClicked,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        listener.e(event.b)
    }
}
