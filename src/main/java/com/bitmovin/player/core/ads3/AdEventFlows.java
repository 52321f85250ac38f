package com.bitmovin.player.core.ads3;

import flows.Flow2;
import ima.ImaAdErrorEvent;
import ima.ImaAdEvent;

/**
 * Separate streams for one item's IMA ad events and its ad error events.
 */
public interface AdEventFlows {
    Flow2<ImaAdEvent> getAdEvents();

    Flow2<ImaAdErrorEvent> getAdErrorEvents();
}
