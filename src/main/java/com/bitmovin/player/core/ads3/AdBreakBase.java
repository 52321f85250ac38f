/*
 * Holds the settings of one ad break (an id, a position string, an optional time offset, a primary
 * tag, fallback tags and a skip offset) and exposes them through the ImaAdBreakConfig getters. The
 * second constructor derives all of these from a scheduled item. It takes the source at the item's
 * current source index as the primary tag, turns the remaining sources into fallback tags and
 * draws a fresh random UUID as the id.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.core.ads.Ad2;

import java.util.ArrayList;
import java.util.UUID;

import app.core.ql2;

import vl.k_2;
import vl.n_2;

public class AdBreakBase implements ImaAdBreakConfig {
    public String adBreakId;

    public String position;

    public Double timeOffset;

    public AdTag tag;

    public AdTag[] fallbackTags;

    public Double skipOffset;

    public AdBreakBase(
            String id,
            String position,
            Double timeOffset,
            AdTag tag,
            AdTag[] fallbackTags,
            Double skipOffset
    ) {
        adBreakId = id;
        this.position = position;
        this.timeOffset = timeOffset;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.skipOffset = skipOffset;
    }

    public AdBreakBase(
            Ad2 scheduledAdItem,
            AdTagType adTagType) {
        // Time offset is always left null on this path, and each call draws a new id, so two
        // breaks built from the same scheduled item still get different ids.
        this(
                createAdBreakId(),
                scheduledAdItem.adItem.position,
                null,
                AdTagMapper.toAdTag(scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex], adTagType),
                createFallbackTags(scheduledAdItem),
                scheduledAdItem.adItem.skipOffset
        );
    }

    private static String createAdBreakId() {
        String uuid = UUID.randomUUID().toString();
        ql2.e(uuid, "toString(...)");
        return uuid;
    }

    // The sources after the current one become fallback tags with their type derived from the source.
    private static AdTag[] createFallbackTags(Ad2 sourceAdItem) {
        AdSource[] adSources = sourceAdItem.adItem.sources;
        // Example: with four sources and sourceIndex 1, fallbackOffset is 2 and the count handed
        // on is 4 - 2 = 2; when the current source is the last one, the count is 0.
        int fallbackOffset = sourceAdItem.sourceIndex + 1;
        Iterable fallbackPortion = k_2.y(adSources, adSources.length - fallbackOffset);
        ArrayList<AdTag> fallbackTags = new ArrayList<>(n_2.y(fallbackPortion, 10));

        for (AdSource item : (Iterable<AdSource>) fallbackPortion) {
            // A null type makes AdTagMapper derive it from the source, and for Ima, Unknown and
            // Progressive sources that always yields AdTagType.Unknown.
            fallbackTags.add(AdTagMapper.toAdTag(item, null));
        }

        return fallbackTags.toArray(new AdTag[0]);
    }

    public String getId() {
        return this.adBreakId;
    }

    @Override
    public String getPosition() {
        return this.position;
    }

    @Override
    public Double getSkipOffsetSeconds() {
        return this.skipOffset;
    }

    @Override
    public AdTag getTag() { return this.tag;}

}
