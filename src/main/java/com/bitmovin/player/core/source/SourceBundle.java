/*
 * Groups the components that serve one source into a single immutable value and ends most of their
 * lifetimes together. The constructor rejects null for every argument except the cast store, and
 * puts each argument in a public final field that callers read directly. dispose ends nineteen of
 * the components in a fixed order, and the other eleven, such as the player engine, the stores and
 * the loader factory, are left untouched. equals, hashCode and toString cover all thirty fields in
 * constructor order, so two bundles are equal only when every component matches.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.player.core.analytics.DownloadQualityListener;
import com.bitmovin.player.core.analytics.SourceTrackListener;
import com.bitmovin.player.core.analytics.TrackSelectionCallback2;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.audio.AvailableAudioProcessor;
import com.bitmovin.player.core.audio.PreferredAudioProcessor;
import com.bitmovin.player.core.audio.SelectedAudioProcessor;
import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.cast2.DurationProcessor;
import com.bitmovin.player.core.cast2.DvrTimelineListener;
import com.bitmovin.player.core.drm2.DrmService;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.hlsdaterange.DateRangeSession;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceListener;
import com.bitmovin.player.core.mediasource.SessionDrmManagerProvider;
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator;
import com.bitmovin.player.core.metadata.MetadataTranslator;
import com.bitmovin.player.core.source3.CueScheduler;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.cast.CastStore;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.source2.MediaSourceProvider;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.quality.AvailableVideoQualityProcessor;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;

/**
 * Plain data holder with no logic beyond null checks, disposal and the value-style equals,
 * hashCode and toString. Adding or removing a component means editing the constructor, all three
 * value methods and possibly dispose together, or equality and disposal drift out of step with the
 * fields.
 */
public final class SourceBundle implements Disposable {
    /**
     * Every field is set once by the constructor and never reassigned, so the bundle itself never
     * changes after creation. Fields are declared here in a different order from the constructor,
     * and the value methods follow constructor order.
     */
    public final AudioTrackIdStorage audioTrackIdStorage;
    public final AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor;
    public final DateRangeSession dateRangeMetadataTranslator;
    public final DrmService drmService;
    /**
     * Kept for callers but not disposed by dispose, unlike drmService, which is.
     */
    public final SessionDrmManagerProvider drmSessionManagerProvider;
    public final DurationProcessor durationProcessor;
    public final AvailableAudioProcessor availableAudioProcessor;
    public final SelectedAudioProcessor selectedAudioProcessor;
    public final PreferredAudioProcessor preferredAudioProcessor;
    public final DvrTimelineListener sourceWindowTranslator;
    public final MetadataTranslator scteMetadataTranslator;
    public final ThumbnailProvider thumbnailService;
    /**
     * The store and the player engine are null-checked, compared and hashed, but this bundle never
     * disposes them.
     */
    public final SourceStore2 store;
    // Nullable: not checked in the constructor.
    public final CastStore castSourcesManager;
    public final AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor;
    public final SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor;
    public final ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor;
    public final TrackSelectionCallback2 mediaTrackSelector;
    /**
     * Cue scheduler typed to MetadataHolder; held for callers and not disposed by dispose.
     */
    public final CueScheduler<MetadataHolder> metadataSchedule;
    public final MediaSourceProvider mediaSourceFactory;
    public final MediaSourceListener mediaSourceListener;
    /**
     * First in constructor, equals, hashCode and toString order; its hash seeds the hashCode
     * chain.
     */
    public final PlayerEngine exoPlayer;
    public final SelectedVideoQualityProcessor selectedVideoQualityProcessor;
    public final AvailableVideoQualityProcessor availableVideoQualityProcessor;
    /**
     * dispose does not call a method on this one; it sets its public disposed field to true.
     */
    public final DownloadQualityListener downloadQualityTranslator;
    public final LoaderFactory loaderFactory;
    public final DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator;
    public final BufferLevelProvider bufferLevelProvider;
    /**
     * Last in every ordered list, so it is the final comparison in equals and the last hash added
     * in hashCode.
     */
    public final SourceEventListener deficiencyService;
    public final SourceTrackListener trackChangeObserver;

    /**
     * Kotlin's checkNotNullParameter throws at the first null argument, naming that parameter. All
     * checks run before any field is assigned, so a rejected call creates no bundle at all.
     */
    public SourceBundle(PlayerEngine exoPlayer, SourceStore2 store, CastStore castSourcesManager, DurationProcessor durationProcessor, MediaSourceListener mediaSourceListener, ThumbnailProvider thumbnailService, CueScheduler<MetadataHolder> metadataSchedule, MediaSourceProvider mediaSourceFactory, AvailableVideoQualityProcessor availableVideoQualityProcessor, DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator, MetadataTranslator scteMetadataTranslator, DateRangeSession dateRangeMetadataTranslator, DvrTimelineListener sourceWindowTranslator, DrmService drmService, SessionDrmManagerProvider drmSessionManagerProvider, LoaderFactory loaderFactory, BufferLevelProvider bufferLevelProvider, DownloadQualityListener downloadQualityTranslator, TrackSelectionCallback2 mediaTrackSelector, SourceTrackListener trackChangeObserver, SelectedVideoQualityProcessor selectedVideoQualityProcessor, AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor, AudioTrackIdStorage audioTrackIdStorage, AvailableAudioProcessor availableAudioProcessor, SelectedAudioProcessor selectedAudioProcessor, PreferredAudioProcessor preferredAudioProcessor, AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, SourceEventListener deficiencyService) {
        // Checks follow constructor order and skip castSourcesManager, the only argument allowed
        // to be null; if several arguments are null, only the first in this order is reported.
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(durationProcessor, "durationProcessor");
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        Intrinsics.checkNotNullParameter(thumbnailService, "thumbnailService");
        Intrinsics.checkNotNullParameter(metadataSchedule, "metadataSchedule");
        Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
        Intrinsics.checkNotNullParameter(availableVideoQualityProcessor, "availableVideoQualityProcessor");
        Intrinsics.checkNotNullParameter(dashEventStreamMetadataTranslator, "dashEventStreamMetadataTranslator");
        Intrinsics.checkNotNullParameter(scteMetadataTranslator, "scteMetadataTranslator");
        Intrinsics.checkNotNullParameter(dateRangeMetadataTranslator, "dateRangeMetadataTranslator");
        Intrinsics.checkNotNullParameter(sourceWindowTranslator, "sourceWindowTranslator");
        Intrinsics.checkNotNullParameter(drmService, "drmService");
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        Intrinsics.checkNotNullParameter(bufferLevelProvider, "bufferLevelProvider");
        Intrinsics.checkNotNullParameter(downloadQualityTranslator, "downloadQualityTranslator");
        Intrinsics.checkNotNullParameter(mediaTrackSelector, "mediaTrackSelector");
        Intrinsics.checkNotNullParameter(trackChangeObserver, "trackChangeObserver");
        Intrinsics.checkNotNullParameter(selectedVideoQualityProcessor, "selectedVideoQualityProcessor");
        Intrinsics.checkNotNullParameter(availableSubtitleTrackProcessor, "availableSubtitleTrackProcessor");
        Intrinsics.checkNotNullParameter(selectedSubtitleTrackProcessor, "selectedSubtitleTrackProcessor");
        Intrinsics.checkNotNullParameter(forcedSubtitleTrackProcessor, "forcedSubtitleTrackProcessor");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        Intrinsics.checkNotNullParameter(availableAudioProcessor, "availableAudioProcessor");
        Intrinsics.checkNotNullParameter(selectedAudioProcessor, "selectedAudioProcessor");
        Intrinsics.checkNotNullParameter(preferredAudioProcessor, "preferredAudioProcessor");
        Intrinsics.checkNotNullParameter(autoPreferredAudioQualityProcessor, "autoPreferredAudioQualityProcessor");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        this.exoPlayer = exoPlayer;
        this.store = store;
        // Stored as given, possibly null; hashCode and toString both handle the null case without
        // throwing.
        this.castSourcesManager = castSourcesManager;
        this.durationProcessor = durationProcessor;
        this.mediaSourceListener = mediaSourceListener;
        this.thumbnailService = thumbnailService;
        this.metadataSchedule = metadataSchedule;
        this.mediaSourceFactory = mediaSourceFactory;
        this.availableVideoQualityProcessor = availableVideoQualityProcessor;
        this.dashEventStreamMetadataTranslator = dashEventStreamMetadataTranslator;
        this.scteMetadataTranslator = scteMetadataTranslator;
        this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
        this.sourceWindowTranslator = sourceWindowTranslator;
        this.drmService = drmService;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loaderFactory = loaderFactory;
        this.bufferLevelProvider = bufferLevelProvider;
        this.downloadQualityTranslator = downloadQualityTranslator;
        this.mediaTrackSelector = mediaTrackSelector;
        this.trackChangeObserver = trackChangeObserver;
        this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
        this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
        this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
        this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
        this.audioTrackIdStorage = audioTrackIdStorage;
        this.availableAudioProcessor = availableAudioProcessor;
        this.selectedAudioProcessor = selectedAudioProcessor;
        this.preferredAudioProcessor = preferredAudioProcessor;
        this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
        this.deficiencyService = deficiencyService;
    }

    /**
     * Calls dispose on each listener, translator and processor in the order listed, and nothing
     * catches an exception, so if one throws, the ones after it are not disposed. There is no
     * guard against a second call; calling dispose twice repeats every step. The engine, both
     * stores, metadataSchedule, mediaSourceFactory, drmSessionManagerProvider, loaderFactory,
     * bufferLevelProvider, mediaTrackSelector, audioTrackIdStorage and deficiencyService are not
     * touched here.
     */
    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.durationProcessor.dispose();
        this.mediaSourceListener.dispose();
        this.thumbnailService.dispose();
        this.dashEventStreamMetadataTranslator.dispose();
        this.scteMetadataTranslator.dispose();
        this.dateRangeMetadataTranslator.dispose();
        this.sourceWindowTranslator.dispose();
        this.drmService.dispose();
        this.availableVideoQualityProcessor.dispose();
        // Unlike its neighbours, this component is not sent dispose; its flag is written directly.
        this.downloadQualityTranslator.disposed = true;
        // The remaining steps end the track observer and then the video, subtitle and audio
        // processors; audioTrackIdStorage, which sits among them in constructor order, is skipped.
        this.trackChangeObserver.dispose();
        this.selectedVideoQualityProcessor.dispose();
        this.availableSubtitleTrackProcessor.dispose();
        this.selectedSubtitleTrackProcessor.dispose();
        this.forcedSubtitleTrackProcessor.dispose();
        this.availableAudioProcessor.dispose();
        this.selectedAudioProcessor.dispose();
        this.preferredAudioProcessor.dispose();
        this.autoPreferredAudioQualityProcessor.dispose();
    }

    /**
     * Prints every field as name=value pairs in constructor order, for example
     * SourceBundle(exoPlayer=<engine>, store=<store>, ...). A null cast store prints as the text
     * null, because StringBuilder.append(Object) writes that for a null reference.
     */
    @Override
    public String toString() {
        return new StringBuilder("SourceBundle(exoPlayer=").append(this.exoPlayer).append(", store=").append(this.store)
                .append(", castSourcesManager=").append(this.castSourcesManager).append(", durationProcessor=").append(this.durationProcessor)
                .append(", mediaSourceListener=").append(this.mediaSourceListener).append(", thumbnailService=").append(this.thumbnailService)
                .append(", metadataSchedule=").append(this.metadataSchedule).append(", mediaSourceFactory=").append(this.mediaSourceFactory)
                .append(", availableVideoQualityProcessor=").append(this.availableVideoQualityProcessor).append(", dashEventStreamMetadataTranslator=")
                .append(this.dashEventStreamMetadataTranslator).append(", scteMetadataTranslator=").append(this.scteMetadataTranslator).append(", dateRangeMetadataTranslator=")
                .append(this.dateRangeMetadataTranslator).append(", sourceWindowTranslator=").append(this.sourceWindowTranslator).append(", drmService=").append(this.drmService)
                .append(", drmSessionManagerProvider=").append(this.drmSessionManagerProvider).append(", loaderFactory=").append(this.loaderFactory)
                .append(", bufferLevelProvider=").append(this.bufferLevelProvider).append(", downloadQualityTranslator=").append(this.downloadQualityTranslator)
                .append(", mediaTrackSelector=").append(this.mediaTrackSelector).append(", trackChangeObserver=").append(this.trackChangeObserver)
                .append(", selectedVideoQualityProcessor=").append(this.selectedVideoQualityProcessor).append(", availableSubtitleTrackProcessor=")
                .append(this.availableSubtitleTrackProcessor).append(", selectedSubtitleTrackProcessor=").append(this.selectedSubtitleTrackProcessor)
                .append(", forcedSubtitleTrackProcessor=").append(this.forcedSubtitleTrackProcessor).append(", audioTrackIdStorage=").append(this.audioTrackIdStorage)
                .append(", availableAudioProcessor=").append(this.availableAudioProcessor).append(", selectedAudioProcessor=").append(this.selectedAudioProcessor)
                .append(", preferredAudioProcessor=").append(this.preferredAudioProcessor).append(", autoPreferredAudioQualityProcessor=")
                .append(this.autoPreferredAudioQualityProcessor).append(", deficiencyService=").append(this.deficiencyService).append(')').toString();
    }

    /**
     * Value equality over all thirty components in constructor order, returning false at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal and otherwise defers to the
     * component's own equals, so the nullable cast store needs no separate branch. No disposal
     * state is compared, so a disposed bundle still equals an undisposed one built from the same
     * components.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips all field comparisons.
        if (this == o) {
            return true;
        }
        // Also rejects a null argument, since instanceof is false for null; the class is final, so
        // no subclass can reach the field checks.
        if (!(o instanceof SourceBundle)) {
            return false;
        }
        SourceBundle other = (SourceBundle) o;
        // Where a component type does not override equals, each of these tests is a reference
        // comparison.
        if (!Intrinsics.areEqual(this.exoPlayer, other.exoPlayer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, other.store)) {
            return false;
        }
        // Both null counts as a match; one null and one non-null does not.
        if (!Intrinsics.areEqual(this.castSourcesManager, other.castSourcesManager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationProcessor, other.durationProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSourceListener, other.mediaSourceListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailService, other.thumbnailService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadataSchedule, other.metadataSchedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSourceFactory, other.mediaSourceFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableVideoQualityProcessor, other.availableVideoQualityProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dashEventStreamMetadataTranslator, other.dashEventStreamMetadataTranslator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scteMetadataTranslator, other.scteMetadataTranslator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateRangeMetadataTranslator, other.dateRangeMetadataTranslator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceWindowTranslator, other.sourceWindowTranslator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drmService, other.drmService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drmSessionManagerProvider, other.drmSessionManagerProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loaderFactory, other.loaderFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bufferLevelProvider, other.bufferLevelProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadQualityTranslator, other.downloadQualityTranslator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaTrackSelector, other.mediaTrackSelector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackChangeObserver, other.trackChangeObserver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedVideoQualityProcessor, other.selectedVideoQualityProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSubtitleTrackProcessor, other.availableSubtitleTrackProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSubtitleTrackProcessor, other.selectedSubtitleTrackProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forcedSubtitleTrackProcessor, other.forcedSubtitleTrackProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioTrackIdStorage, other.audioTrackIdStorage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableAudioProcessor, other.availableAudioProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAudioProcessor, other.selectedAudioProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredAudioProcessor, other.preferredAudioProcessor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoPreferredAudioQualityProcessor, other.autoPreferredAudioQualityProcessor)) {
            return false;
        }
        // Reaching this test means all twenty-nine earlier components matched.
        if (!Intrinsics.areEqual(this.deficiencyService, other.deficiencyService)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the component hashes left to right in constructor order as result = (hash + result) *
     * 31, with the last hash added and not multiplied. It uses exactly the fields equals compares,
     * so bundles that are equal get equal hashes. Int overflow wraps silently, as usual for Java
     * hashes.
     */
    @Override
    public int hashCode() {
        // Worked start of the chain: an engine hash of 1 gives 31; a store hash of 2 gives (2 +
        // 31) * 31 = 1023; a null cast store adds 0, giving 1023 * 31 = 31713.
        int result = this.exoPlayer.hashCode() * 31;
        result = (this.store.hashCode() + result) * 31;
        CastStore castSourcesManager = this.castSourcesManager;
        // A null cast store contributes 0 instead of throwing; every other field passed the
        // constructor's null checks, so hashCode is called on it directly.
        result = (result + (castSourcesManager == null ? 0 : castSourcesManager.hashCode())) * 31;
        result = (this.durationProcessor.hashCode() + result) * 31;
        result = (this.mediaSourceListener.hashCode() + result) * 31;
        result = (this.thumbnailService.hashCode() + result) * 31;
        result = (this.metadataSchedule.hashCode() + result) * 31;
        result = (this.mediaSourceFactory.hashCode() + result) * 31;
        result = (this.availableVideoQualityProcessor.hashCode() + result) * 31;
        result = (this.dashEventStreamMetadataTranslator.hashCode() + result) * 31;
        result = (this.scteMetadataTranslator.hashCode() + result) * 31;
        result = (this.dateRangeMetadataTranslator.hashCode() + result) * 31;
        result = (this.sourceWindowTranslator.hashCode() + result) * 31;
        result = (this.drmService.hashCode() + result) * 31;
        result = (this.drmSessionManagerProvider.hashCode() + result) * 31;
        result = (this.loaderFactory.hashCode() + result) * 31;
        result = (this.bufferLevelProvider.hashCode() + result) * 31;
        result = (this.downloadQualityTranslator.hashCode() + result) * 31;
        result = (this.mediaTrackSelector.hashCode() + result) * 31;
        result = (this.trackChangeObserver.hashCode() + result) * 31;
        result = (this.selectedVideoQualityProcessor.hashCode() + result) * 31;
        result = (this.availableSubtitleTrackProcessor.hashCode() + result) * 31;
        result = (this.selectedSubtitleTrackProcessor.hashCode() + result) * 31;
        result = (this.forcedSubtitleTrackProcessor.hashCode() + result) * 31;
        result = (this.audioTrackIdStorage.hashCode() + result) * 31;
        result = (this.availableAudioProcessor.hashCode() + result) * 31;
        result = (this.selectedAudioProcessor.hashCode() + result) * 31;
        result = (this.preferredAudioProcessor.hashCode() + result) * 31;
        result = (this.autoPreferredAudioQualityProcessor.hashCode() + result) * 31;
        // The last hash is added without the trailing multiply by 31, which closes the chain.
        return this.deficiencyService.hashCode() + result;
    }
}
