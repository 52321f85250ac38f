package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.adcontent.DurationAdContent;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdLoaderListener;
import com.bitmovin.player.core.ads.BaseAdLoader;

import loadcallbacks.AdLoadCallback;

public final class AdLoader implements BaseAdLoader {
    public AdLoaderListener listener;

    @Override
    public final synchronized void load(Ad2 ad) {
        // The ad goes from LOADING to LOADED within this one synchronous call.
        ad.setState(AdItemState.LOADING);
        // adItem must not be null, because its skip duration becomes the content duration.
        ad.adContent = new DurationAdContent(ad.adItem.skipDuration);
        AdLoadCallback loadCallback = new AdLoadCallback(this, ad);
        ad.loadCallbacks.add(loadCallback);
        // Nothing here informs the listener set by setListener.
        ad.setState(AdItemState.LOADED);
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
