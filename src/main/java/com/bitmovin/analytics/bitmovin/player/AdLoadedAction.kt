/*
 * Each invocation builds a fresh analytics Ad, lets adapter.c.a copy the player's ad into it, then
 * passes it to the listener's f.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.player.api.advertising.Ad

class AdLoadedAction(
    val adapter: BitmovinSdkAdAdapter,
    val ad: Ad,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        // Fills a default analytics ad from the player's ad
        val analyticsAd = com.bitmovin.analytics.ads.Ad()
        adapter.c.a(analyticsAd, ad)
        listener.f(analyticsAd)
    }
}
