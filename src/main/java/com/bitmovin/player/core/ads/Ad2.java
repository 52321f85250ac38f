/*
 * Keeps the runtime state of one scheduled ad item: its load flags, resolved duration, status and
 * the listeners told about status changes. The constructor resolves a first duration with no
 * player duration. updateDuration recomputes it only when the player supplies a different value,
 * and getDuration wraps that for callers that need a plain double. setStatus notifies every
 * registered AdStatusListener, but only on a real change. setAd also places the ad into the
 * current ad break's list when that list can be changed.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.source.SourceConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import player.handlers.ErrorEventForwarder;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class Ad2 {
    public int sourceIndex;
    public boolean isLoaded;
    public boolean isFailed;
    public boolean isVideoAd;
    public Double durationFromPlayer;
    public AdBreak adBreak;
    public AdConfig adConfig;
    public Ad ad;
    public SourceConfig sourceConfig;
    public final AdItem adItem;
    public AdItemState status;
    public Double duration;
    public final CopyOnWriteArraySet<AdStatusListener> statusListeners;
    public final HashSet pendingRequests;
    public final ErrorEventForwarder adItemListener;

    public Ad2(AdItem adItem) {
        this.adItem = adItem;
        status = AdItemState.NOT_LOADED;
        // With a null player duration, absolute time offsets and "pre" already resolve, while
        // positions that depend on the content duration stay null until updateDuration receives
        // one.
        duration = AdOffsetParserKt.itemReplaceTag(adItem, null);
        statusListeners = new CopyOnWriteArraySet<>();
        pendingRequests = new HashSet<>();
        adItemListener = new ErrorEventForwarder(this);
    }

    /**
     * Recalculates the duration when the duration from the player has changed and returns the current duration.
     */
    public final Double updateDuration(Double durationFromPlayer) {
        // Intrinsics.areEqual treats two nulls as equal, so repeating the same value, or null,
        // keeps the cached duration without reparsing the position.
        if (!Intrinsics.areEqual(this.durationFromPlayer, durationFromPlayer)) {
            this.durationFromPlayer = durationFromPlayer;
            duration = AdOffsetParserKt.itemReplaceTag(adItem, durationFromPlayer);
        }
        return duration;
    }

    public final void setAd(Ad ad) {
        this.ad = ad;
        if (ad != null) {
            AdBreak adBreak = this.adBreak;
            if (adBreak != null) {
                List<Ad> ads = adBreak.getAds();
                // Only a mutable list can take the ad
                if (!(ads instanceof List && (!(ads instanceof KMappedMarker) || ads instanceof KMutableList))) {
                    ads = null;
                }
                // The contains check keeps the ad in the break at most once, so calling setAd
                // again with the same ad adds nothing; setAd(null) clears the field but leaves the
                // break's list untouched.
                if (ads != null && !ads.contains(ad)) {
                    ads.add(ad);
                }
            }
        }
    }

    public final void setStatus(AdItemState status) {
        // A repeated status fires no callbacks. The CopyOnWriteArraySet iterates over a snapshot,
        // so a listener may remove itself inside onStatusChanged without breaking the loop.
        if (this.status != status) {
            this.status = status;
            for (AdStatusListener listener : statusListeners) {
                listener.onStatusChanged(this, status);
            }
        }
    }

    /**
     * Returns the duration based on the given duration from the player, or 0 if it cannot be determined.
     */
    public final double getDuration(double durationFromPlayer) {
        // Updates durationFromPlayer as a side effect; an unresolvable duration, such as a
        // position the pattern rejects, is reported as 0.0.
        Double current = updateDuration(durationFromPlayer);
        return current != null ? current.doubleValue() : 0.0;
    }

    public final void addStatusListener(AdStatusListener statusListener) {
        // The set ignores duplicates, so a listener added twice is still called once per change.
        statusListeners.add(statusListener);
    }

    public final void removeStatusListener(AdStatusListener statusListener) {
        statusListeners.remove(statusListener);
    }
}
