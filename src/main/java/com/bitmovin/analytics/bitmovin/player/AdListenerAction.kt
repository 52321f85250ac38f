/*
 * Stateless singleton action; invoking it calls i() on the given ad analytics listener.
 */
package com.bitmovin.analytics.bitmovin.player

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener

object AdListenerAction : (AdAnalyticsEventListener) -> Unit {
    override fun invoke(listener: AdAnalyticsEventListener) {
        listener.i()
    }
}
