/*
 * When invoked, maps the stored ad break through adapter.d.a and reports it to the listener's d
 * with the AdManifestLoaded event's d value.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent

class AdManifestLoadedAction(
    val adapter: BitmovinSdkAdAdapter,
    val adBreak: AdBreak,
    val loaded: PlayerEvent.AdManifestLoaded,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        listener.d(adapter.d.a(adBreak), loaded.d)
    }
}
