package playerevents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads3.ImaAdsController;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

/**
 * Takes the ads manager of an answered request: the request's loader is released, the manager is
 * kept for the ad and its events are relayed, and the ad counts as loaded.
 */
public final class LoaderListener implements AdsLoader.AdsLoadedListener {
    public final ImaAdsController controller;

    public LoaderListener(ImaAdsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        TimestampedItem request = (TimestampedItem) event.getUserRequestContext();
        controller.releaseLoader(request, true);
        Ad2 ad = request.Item;
        AdsManager adsManager = event.getAdsManager();
        controller.adEventRelayProvider.attachAdsManager(ad.adItem, adsManager);
        controller.imaAdsManagerProvider.setAdsManager(ad, adsManager);
        controller.eventEmitter.emit(new PlayerEvent.AdManifestLoaded(ad.adConfig, ad.adBreak, System.currentTimeMillis() - request.timestamp));
        ad.setStatus(AdItemState.LOADED);
    }
}
