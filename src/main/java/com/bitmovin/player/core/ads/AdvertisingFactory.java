/*
 * Supplies ad loaders and ad players keyed by source type for a given wrapped player, and builds
 * Ad2 objects from AdItems; it is disposable.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.player.WrappedPlayer;

import java.util.Map;

public interface AdvertisingFactory extends Disposable {
    Map<AdSourceType, AdLoaderFactory> getAdLoaders(WrappedPlayer wrappedPlayer);

    Map<AdSourceType, AdSchedulerFactory> getAdPlayers(WrappedPlayer wrappedPlayer);

    Ad2 createAd(AdItem adItem);
}
