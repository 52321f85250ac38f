/*
 * Exposes IMA ad events and ad error events as two separate coroutine flows.
 */
package com.bitmovin.player.core.ads3;

import kotlinx.coroutines.flow.Flow;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public interface AdEventFlows {
    Flow<AdEvent> getAdEvents();

    Flow<AdErrorEvent> getAdErrorEvents();
}
