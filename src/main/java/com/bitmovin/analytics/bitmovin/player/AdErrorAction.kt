/*
 * When invoked, maps the stored ad config through adapter.d.a and reports it to the listener's b
 * with the AdError event's c and d.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent

class AdErrorAction(
    val adapter: BitmovinSdkAdAdapter,
    val adConfig: AdConfig,
    val error: PlayerEvent.AdError,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        listener.b(adapter.d.a(adConfig), error.c, error.d)
    }
}
