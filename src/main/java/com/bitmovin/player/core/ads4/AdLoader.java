/*
 * Marks an ad as loaded at once, within the calling thread and with no request made. Loading only
 * gives the ad a default config built from its item's skip duration and queues a listener bound to
 * this loader and the ad. start and release do nothing.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdLoaderListener;
import com.bitmovin.player.core.ads.AdLoaderFactory;
import com.bitmovin.player.core.ads2.DefaultAdConfig;

import player.ads.scheduling.AdErrorListener;

public final class AdLoader implements AdLoaderFactory {
    public AdLoaderListener listener;

    @Override
    public final synchronized void loadAd(Ad2 ad) {
        // LOADING and LOADED are both set inside one synchronized call, with the config and the
        // listener added in between.
        ad.setStatus(AdItemState.LOADING);
        ad.adConfig = new DefaultAdConfig(ad.adItem.skipDuration);
        // The listener is added to the ad's pending requests before the ad is marked loaded.
        AdErrorListener loadCallback = new AdErrorListener(this, ad);
        ad.pendingRequests.add(loadCallback);
        ad.setStatus(AdItemState.LOADED);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void setListener(AdLoaderListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void release() {
    }
}
