package com.bitmovin.player.api;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Fifteen constructor parameters form the state that equals, hashCode and toString use. Every
 * other field is set from one of them, mostly as a plain copy. Only playAdsWhileCasting is
 * derived, as the negation of discardAdsWhileCasting.
 */
public final class TweaksConfig {
    public final double timeChangedInterval;
    public final int bandwidthEstimateWeightLimit;
    public final boolean languagePropertyNormalization;
    public final Double localDynamicDashWindowUpdateInterval;
    public final boolean useFiletypeExtractorFallbackForHls;
    public final boolean useDrmSessionForClearPeriods;
    public final boolean useDrmSessionForClearSources;
    public final boolean shouldApplyTtmlRegionWorkaround;
    public final List<DeviceDescription> devicesThatRequireSurfaceWorkaround;
    public final boolean enableImageMediaPlaylistThumbnailParsingForLive;
    public final boolean enableExoPlayerDebugLogging;
    public final boolean discardAdsWhileCasting;
    public final boolean preferSoftwareDecodingForAds;
    public final boolean allowChunklessPreparationForHls;
    public final boolean enableFrameAboutToBeRenderedEvent;
    public final int s;
    public final Double f0;
    public final boolean t0;
    public final boolean w0;
    public final List<DeviceDescription> x0;
    public final boolean A0;
    public final boolean B0;
    public final boolean C0;
    public final int cacheSize;
    public final boolean frameMetadataEnabled;
    public final boolean shareDrmSessions;
    public final boolean logExoPlayerEvents;
    public final boolean forwardToAdPlayer;
    public final boolean playAdsWhileCasting;

    public TweaksConfig(double timeChangedInterval, int bandwidthEstimateWeightLimit, boolean languagePropertyNormalization, Double localDynamicDashWindowUpdateInterval, boolean useFiletypeExtractorFallbackForHls, boolean useDrmSessionForClearPeriods, boolean useDrmSessionForClearSources, boolean shouldApplyTtmlRegionWorkaround, List<DeviceDescription> devicesThatRequireSurfaceWorkaround, boolean enableImageMediaPlaylistThumbnailParsingForLive, boolean enableExoPlayerDebugLogging, boolean discardAdsWhileCasting, boolean preferSoftwareDecodingForAds, boolean allowChunklessPreparationForHls, boolean enableFrameAboutToBeRenderedEvent) {
        this.timeChangedInterval = timeChangedInterval;
        this.bandwidthEstimateWeightLimit = bandwidthEstimateWeightLimit;
        this.languagePropertyNormalization = languagePropertyNormalization;
        // Boxed Double, so it may be null, which the defaults pass; equals and hashCode treat null
        // as an ordinary value.
        this.localDynamicDashWindowUpdateInterval = localDynamicDashWindowUpdateInterval;
        this.useFiletypeExtractorFallbackForHls = useFiletypeExtractorFallbackForHls;
        this.useDrmSessionForClearPeriods = useDrmSessionForClearPeriods;
        this.useDrmSessionForClearSources = useDrmSessionForClearSources;
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        // The list is kept by reference. The default Collections.emptyList() is immutable, so
        // adding to it throws UnsupportedOperationException.
        this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.enableImageMediaPlaylistThumbnailParsingForLive = enableImageMediaPlaylistThumbnailParsingForLive;
        this.enableExoPlayerDebugLogging = enableExoPlayerDebugLogging;
        this.discardAdsWhileCasting = discardAdsWhileCasting;
        this.preferSoftwareDecodingForAds = preferSoftwareDecodingForAds;
        this.allowChunklessPreparationForHls = allowChunklessPreparationForHls;
        this.enableFrameAboutToBeRenderedEvent = enableFrameAboutToBeRenderedEvent;
        this.s = bandwidthEstimateWeightLimit;
        this.f0 = localDynamicDashWindowUpdateInterval;
        this.t0 = useFiletypeExtractorFallbackForHls;
        this.w0 = shouldApplyTtmlRegionWorkaround;
        this.x0 = devicesThatRequireSurfaceWorkaround;
        this.A0 = discardAdsWhileCasting;
        this.B0 = preferSoftwareDecodingForAds;
        this.C0 = allowChunklessPreparationForHls;
        // These are copies under different names. cacheSize holds bandwidthEstimateWeightLimit
        // (2000 by default) and frameMetadataEnabled holds enableFrameAboutToBeRenderedEvent.
        // shareDrmSessions holds useDrmSessionForClearSources, not the clear-periods flag.
        // logExoPlayerEvents holds enableExoPlayerDebugLogging, and forwardToAdPlayer holds
        // preferSoftwareDecodingForAds.
        this.cacheSize = bandwidthEstimateWeightLimit;
        this.frameMetadataEnabled = enableFrameAboutToBeRenderedEvent;
        this.shareDrmSessions = useDrmSessionForClearSources;
        this.logExoPlayerEvents = enableExoPlayerDebugLogging;
        this.forwardToAdPlayer = preferSoftwareDecodingForAds;
        // Inverted, so with the default discardAdsWhileCasting of false this is true.
        this.playAdsWhileCasting = !discardAdsWhileCasting;
    }

    /**
     * Only bit 4096 of mask is read: when set, preferSoftwareDecodingForAds becomes false. Every
     * other argument is the fixed default, so new TweaksConfig(false, 0x7fff) equals new
     * TweaksConfig().
     */
    public TweaksConfig(boolean preferSoftwareDecodingForAds, int mask) {
        this(0.2d, 2000, true, null, false, false, false, true, Collections.emptyList(), false, false, false, (mask & 4096) != 0 ? false : preferSoftwareDecodingForAds, false, false);
    }

    public TweaksConfig() {
        // Defaults are a time changed interval of 0.2 and a bandwidth estimate weight limit of
        // 2000, with language normalization and the TTML region workaround on and every other flag
        // off.
        this(0.2d, 2000, true, null, false, false, false, true, Collections.emptyList(), false, false, false, false, false, false);
    }

    public final double getTimeChangedInterval() {
        return this.timeChangedInterval;
    }

    public final int getBandwidthEstimateWeightLimit() {
        return this.bandwidthEstimateWeightLimit;
    }

    public final boolean getLanguagePropertyNormalization() {
        return this.languagePropertyNormalization;
    }

    public final Double getLocalDynamicDashWindowUpdateInterval() {
        return this.localDynamicDashWindowUpdateInterval;
    }

    public final boolean getUseFiletypeExtractorFallbackForHls() {
        return this.useFiletypeExtractorFallbackForHls;
    }

    public final boolean getUseDrmSessionForClearPeriods() {
        return this.useDrmSessionForClearPeriods;
    }

    public final boolean getUseDrmSessionForClearSources() {
        return this.useDrmSessionForClearSources;
    }

    public final boolean getShouldApplyTtmlRegionWorkaround() {
        return this.shouldApplyTtmlRegionWorkaround;
    }

    public final List<DeviceDescription> getDevicesThatRequireSurfaceWorkaround() {
        return this.devicesThatRequireSurfaceWorkaround;
    }

    public final boolean getEnableImageMediaPlaylistThumbnailParsingForLive() {
        return this.enableImageMediaPlaylistThumbnailParsingForLive;
    }

    public final boolean getEnableExoPlayerDebugLogging() {
        return this.enableExoPlayerDebugLogging;
    }

    public final boolean getDiscardAdsWhileCasting() {
        return this.discardAdsWhileCasting;
    }

    public final boolean getPreferSoftwareDecodingForAds() {
        return this.preferSoftwareDecodingForAds;
    }

    public final boolean getAllowChunklessPreparationForHls() {
        return this.allowChunklessPreparationForHls;
    }

    public final boolean getEnableFrameAboutToBeRenderedEvent() {
        return this.enableFrameAboutToBeRenderedEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TweaksConfig)) {
            return false;
        }
        TweaksConfig that = (TweaksConfig) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals in
        // line with the boxed Double hash in hashCode. The device list compares element by element
        // through DeviceDescription.equals, so order matters.
        return Double.compare(this.timeChangedInterval, that.timeChangedInterval) == 0
                && this.bandwidthEstimateWeightLimit == that.bandwidthEstimateWeightLimit
                && this.languagePropertyNormalization == that.languagePropertyNormalization
                && Objects.equals(this.localDynamicDashWindowUpdateInterval, that.localDynamicDashWindowUpdateInterval)
                && this.useFiletypeExtractorFallbackForHls == that.useFiletypeExtractorFallbackForHls
                && this.useDrmSessionForClearPeriods == that.useDrmSessionForClearPeriods
                && this.useDrmSessionForClearSources == that.useDrmSessionForClearSources
                && this.shouldApplyTtmlRegionWorkaround == that.shouldApplyTtmlRegionWorkaround
                && Objects.equals(this.devicesThatRequireSurfaceWorkaround, that.devicesThatRequireSurfaceWorkaround)
                && this.enableImageMediaPlaylistThumbnailParsingForLive == that.enableImageMediaPlaylistThumbnailParsingForLive
                && this.enableExoPlayerDebugLogging == that.enableExoPlayerDebugLogging
                && this.discardAdsWhileCasting == that.discardAdsWhileCasting
                && this.preferSoftwareDecodingForAds == that.preferSoftwareDecodingForAds
                && this.allowChunklessPreparationForHls == that.allowChunklessPreparationForHls
                && this.enableFrameAboutToBeRenderedEvent == that.enableFrameAboutToBeRenderedEvent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeChangedInterval, this.bandwidthEstimateWeightLimit, this.languagePropertyNormalization, this.localDynamicDashWindowUpdateInterval, this.useFiletypeExtractorFallbackForHls, this.useDrmSessionForClearPeriods, this.useDrmSessionForClearSources, this.shouldApplyTtmlRegionWorkaround, this.devicesThatRequireSurfaceWorkaround, this.enableImageMediaPlaylistThumbnailParsingForLive, this.enableExoPlayerDebugLogging, this.discardAdsWhileCasting, this.preferSoftwareDecodingForAds, this.allowChunklessPreparationForHls, this.enableFrameAboutToBeRenderedEvent);
    }

    @Override
    public String toString() {
        return "TweaksConfig(timeChangedInterval=" + this.timeChangedInterval + ", bandwidthEstimateWeightLimit=" + this.bandwidthEstimateWeightLimit + ", languagePropertyNormalization=" + this.languagePropertyNormalization + ", localDynamicDashWindowUpdateInterval=" + this.localDynamicDashWindowUpdateInterval + ", useFiletypeExtractorFallbackForHls=" + this.useFiletypeExtractorFallbackForHls + ", useDrmSessionForClearPeriods=" + this.useDrmSessionForClearPeriods + ", useDrmSessionForClearSources=" + this.useDrmSessionForClearSources + ", shouldApplyTtmlRegionWorkaround=" + this.shouldApplyTtmlRegionWorkaround + ", devicesThatRequireSurfaceWorkaround=" + this.devicesThatRequireSurfaceWorkaround + ", enableImageMediaPlaylistThumbnailParsingForLive=" + this.enableImageMediaPlaylistThumbnailParsingForLive + ", enableExoPlayerDebugLogging=" + this.enableExoPlayerDebugLogging + ", discardAdsWhileCasting=" + this.discardAdsWhileCasting + ", preferSoftwareDecodingForAds=" + this.preferSoftwareDecodingForAds + ", allowChunklessPreparationForHls=" + this.allowChunklessPreparationForHls + ", enableFrameAboutToBeRenderedEvent=" + this.enableFrameAboutToBeRenderedEvent + ")";
    }
}
