package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.analytics.TrackGroupFilter;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class TrackQualityMapperFactory implements ll.b_2 {
    public final Provider<TrackGroupFilter> mediaFormatFilterProvider;
    public final Provider<SourceEventListener> deficiencyServiceProvider;
    public final Provider<String> sourceIdProvider;
    public final Provider<TrackListProvider> sourceProvider;

    /**
     * Parameter order differs from field declaration order. get() follows the TrackQualityMapper
     * constructor order.
     */
    public TrackQualityMapperFactory(Provider<String> sourceIdProvider, Provider<TrackListProvider> sourceProvider, Provider<TrackGroupFilter> mediaFormatFilterProvider, Provider<SourceEventListener> deficiencyServiceProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProvider = sourceProvider;
        this.mediaFormatFilterProvider = mediaFormatFilterProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
    }

    /**
     * Creates a new mapper per call. The source id must name a track in this track list provider,
     * because the constructor looks it up there.
     */
    @Override
    public final Object get() {
        String sourceId = this.sourceIdProvider.get();
        TrackListProvider trackListProvider = this.sourceProvider.get();
        TrackGroupFilter mediaFormatFilter = this.mediaFormatFilterProvider.get();
        SourceEventListener deficiencyService = this.deficiencyServiceProvider.get();
        return new TrackQualityMapper(sourceId, trackListProvider, mediaFormatFilter, deficiencyService);
    }
}
