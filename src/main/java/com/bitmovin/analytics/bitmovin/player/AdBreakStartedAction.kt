/*
 * When invoked with a listener, converts the stored ad break through adapter.d.a and passes the
 * result to h.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener
import com.bitmovin.player.api.advertising.AdBreak

class AdBreakStartedAction(
    val adapter: BitmovinSdkAdAdapter,
    val adBreak: AdBreak,
) : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        listener.h(adapter.d.a(adBreak))
    }
}
