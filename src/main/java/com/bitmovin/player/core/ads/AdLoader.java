/*
 * Routes each ad load to the loader registered for the ad's source type. The constructor installs
 * one shared AdWaterfallHandler as the listener of every loader in the map, so failures from all
 * loaders and from routing pass through the same handler. start and release fan out to every
 * loader. setListener only records the outer listener, which release clears.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.events.GeneralEmitter;

import java.util.Map;

import adapters.AdWaterfallHandler;

public final class AdLoader implements AdLoaderFactory {
    public AdLoaderListener listener;
    public final Map<AdSourceType, AdLoaderFactory> adLoaders;
    public final GeneralEmitter eventEmitter;
    // Registered as the listener of every ad loader
    public final AdWaterfallHandler adLoaderListener;

    public AdLoader(Map<AdSourceType, ? extends AdLoaderFactory> adLoaders, GeneralEmitter eventEmitter) {
        this.adLoaders = (Map<AdSourceType, AdLoaderFactory>) adLoaders;
        this.eventEmitter = eventEmitter;
        adLoaderListener = new AdWaterfallHandler(this);
        for (AdLoaderFactory adLoader : adLoaders.values()) {
            adLoader.setListener(adLoaderListener);
        }
    }

    @Override
    public final void loadAd(Ad2 ad) {
        // The source type is looked up from the ad item; without a matching loader the ad goes to
        // the shared handler's onError with code 1301 and the ad's config, and nothing is loaded.
        AdLoaderFactory adLoader = adLoaders.get(AdPlaybackUtilsKt.getAdSourceType(ad.adItem));
        if (adLoader == null) {
            String detailedMessage = new StringBuilder("No ad loader registered for ad type ")
                    .append(AdPlaybackUtilsKt.getAdSourceType(ad.adItem)).toString();
            PlayerWarningCode warningCode = PlayerWarningCode.AdvertisingGeneral;
            adLoaderListener.onError(ad, 1301, detailedMessage, ad.adConfig);
            return;
        }
        adLoader.loadAd(ad);
    }

    @Override
    public final void release() {
        // Every loader is released before the outer listener is dropped.
        for (AdLoaderFactory adLoader : adLoaders.values()) {
            adLoader.release();
        }
        listener = null;
    }

    @Override
    public final void start() {
        for (AdLoaderFactory adLoader : adLoaders.values()) {
            adLoader.start();
        }
    }

    @Override
    public final void setListener(AdLoaderListener adLoaderListener) {
        // The ad loaders keep our own adLoaderListener, so only the field is updated.
        this.listener = adLoaderListener;
    }
}
