package com.bitmovin.player.core.audioquality;

import com.bitmovin.player.core.analytics.TrackGroupFilter;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

/**
 * Builds a source's audio quality translator on each get().
 */
public final class DefaultAudioQualityTranslatorFactory implements ll.b_2 {
    /**
     * Held as providers rather than values, so each dependency is resolved only when get() runs.
     */
    public final Provider<String> sourceId;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<TrackGroupFilter> mediaFormatFilter;
    public final Provider<SourceEventListener> deficiencyService;

    public DefaultAudioQualityTranslatorFactory(Provider<String> sourceId, Provider<TrackListProvider> sourceProvider, Provider<TrackGroupFilter> mediaFormatFilter, Provider<SourceEventListener> deficiencyService) {
        this.sourceId = sourceId;
        this.sourceProvider = sourceProvider;
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
    }

    @Override
    public final Object get() {
        // Each call resolves all four providers and builds a new translator, so callers never
        // share one through this factory.
        return new AudioQualityTranslator(sourceId.get(), sourceProvider.get(), mediaFormatFilter.get(), deficiencyService.get());
    }
}
