/*
 * Routes each ad item to progressive or IMA handling based on its first source's type, and builds
 * the per-type loader and player factory maps that AdPlaybackManager consumes. Progressive entries
 * are always present. IMA entries appear only when imaFactory is non-null, and otherwise IMA items
 * produce a warning and no ad.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.WarningEventsKt;
import com.bitmovin.player.core.ads3.AdScheduler;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.ads4.ProgressiveAdvertisingFactory;

import java.util.Map;

import app.core.Intrinsics;
import kotlin.collections.builders.MapBuilder;
import collections.MapUtils;
import kotlin.NoWhenBranchMatchedException;

public final class MultiSourceAdFactory implements AdvertisingFactory {
    public final GeneralEmitter eventEmitter;
    public final ProgressiveAdvertisingFactory progressiveFactory;
    /**
     * The only constructor argument not null-checked; a null value disables IMA support across all
     * methods.
     */
    public final AdScheduler imaFactory;

    public MultiSourceAdFactory(
        GeneralEmitter eventEmitter,
        ProgressiveAdvertisingFactory progressiveAdvertisingFactory,
        AdScheduler imaFactory
    ) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(progressiveAdvertisingFactory, "progressiveAdvertisingFactory");
        this.eventEmitter = eventEmitter;
        this.progressiveFactory = progressiveAdvertisingFactory;
        this.imaFactory = imaFactory;
    }

    @Override
    public Ad2 createAd(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");

        // An item whose first source is IMA while imaFactory is null leads to the
        // unsupported-feature warning and a null ad, which callers skip.
        switch (AdPlaybackUtilsKt.getAdSourceType(adItem)) {
            case Progressive:
                return progressiveFactory.createAdState(adItem);
            case Ima:
                if (imaFactory != null) {
                    return imaFactory.scheduleAdItem(adItem);
                }
                WarningEventsKt.emitFeatureUnsupportedWarning(eventEmitter, "Cannot schedule Ads of source type IMA without the IMA SDK. ");
                return null;
            case Unknown:
                // Unknown source type is reported as incorrect API usage; it returns null instead
                // of throwing.
                WarningEventsKt.emitIncorrectApiUsageWarning(eventEmitter, "Cannot schedule Ads of source type UNKNOWN");
                return null;
            // Any source type other than the three handled ones throws
            // NoWhenBranchMatchedException instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Map<AdSourceType, AdSchedulerFactory> getAdPlayers(WrappedPlayer wrappedPlayer) {
        // Progressive is always inserted; Ima is added only with an IMA factory, and both
        // factories receive the same wrapped player.
        MapBuilder<AdSourceType, AdSchedulerFactory> adPlayerFactories = new MapBuilder<>();
        adPlayerFactories.put(AdSourceType.Progressive, progressiveFactory.createAdSession(wrappedPlayer));
        AdScheduler imaAdvertisingFactory = imaFactory;
        if (imaAdvertisingFactory != null) {
            adPlayerFactories.put(AdSourceType.Ima, imaAdvertisingFactory.createAdBreak(wrappedPlayer));
        }
        return MapUtils.build(adPlayerFactories);
    }

    @Override
    public Map<AdSourceType, AdLoaderFactory> getAdLoaders(WrappedPlayer wrappedPlayer) {
        MapBuilder<AdSourceType, AdLoaderFactory> adLoaderFactories = new MapBuilder<>();
        // The progressive loader factory is built without the wrapped player, whereas the IMA one
        // is given it.
        adLoaderFactories.put(AdSourceType.Progressive, progressiveFactory.createAdLoader());
        AdScheduler imaAdvertisingFactory = imaFactory;
        if (imaAdvertisingFactory != null) {
            adLoaderFactories.put(AdSourceType.Ima, imaAdvertisingFactory.createAdItem(wrappedPlayer));
        }
        return MapUtils.build(adLoaderFactories);
    }

    /**
     * Only the IMA factory is disposed here; the progressive factory gets no dispose call.
     */
    @Override
    public void dispose() {
        AdScheduler imaAdvertisingFactory = imaFactory;
        if (imaAdvertisingFactory != null) {
            imaAdvertisingFactory.dispose();
        }
    }
}
