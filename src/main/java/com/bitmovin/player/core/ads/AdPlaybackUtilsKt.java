/*
 * Holds a fixed list of four playback event types (Play, Playing, Paused and TimeChanged) and a
 * predicate that accepts every event class except these. It also provides a helper that reads an
 * ad item's source type from its first source.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import app.core.Intrinsics;
import collect.CollectionIndex;
import collections.CollectionUtils;
import kotlin.reflect.KClass;

public final class AdPlaybackUtilsKt {
    public static final List<KClass<? extends PlayerEvent>> playbackEventTypes = CollectionIndex.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class)});

    /**
     * Returns true for classes to keep: TimeChanged is in the list and gives false, while any
     * class not in the list gives true.
     */
    public static final boolean filterOutPlaybackEvents(KClass kClass) {
        return !CollectionUtils.contains(playbackEventTypes, kClass);
    }

    public static final AdSourceType getAdSourceType(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "<this>");
        // An item with no sources yields Unknown; with several sources, only the first one's type
        // counts.
        return (adItem.sources.length == 0 ? 1 : 0) != 0 ? AdSourceType.Unknown : adItem.sources[0].type;
    }
}
