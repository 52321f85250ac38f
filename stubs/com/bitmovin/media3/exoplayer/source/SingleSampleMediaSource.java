// Stand-in for the media engine's SingleSampleMediaSource: a side-loaded subtitle file offered as one track of the format its configuration gives.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class SingleSampleMediaSource extends BaseMediaSource {
    public final DataSpec dataSpec;
    public final DataSource.Factory dataSourceFactory;
    public final Format format;
    public final long durationUs;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final boolean treatLoadErrorsAsEndOfStream;
    public final MediaItem mediaItem;
    public TransferListener transferListener;

    public SingleSampleMediaSource(String trackId, MediaItem.SubtitleConfiguration subtitleConfiguration,
            DataSource.Factory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            boolean treatLoadErrorsAsEndOfStream) {
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
        // The duration is always unset in this stub. The public class takes the duration from the
        // caller of its factory.
        this.durationUs = -9223372036854775807L;
        this.dataSpec = new DataSpec(subtitleConfiguration.f, DataSpec.HTTP_METHOD_GET, null,
                java.util.Collections.emptyMap(), 0, -1, null, DataSpec.FLAG_ALLOW_GZIP);
        Format.Builder builder = new Format.Builder();
        builder.a = subtitleConfiguration.v0 != null ? subtitleConfiguration.v0 : trackId;
        builder.b = subtitleConfiguration.u0;
        builder.c = subtitleConfiguration.A;
        builder.d = subtitleConfiguration.f0;
        builder.e = subtitleConfiguration.t0;
        builder.k = subtitleConfiguration.s != null ? subtitleConfiguration.s : "text/x-unknown";
        this.format = new Format(builder);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.b = subtitleConfiguration.f;
        this.mediaItem = itemBuilder.a();
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        b0(new SinglePeriodTimeline(durationUs, true, false, null, mediaItem));
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new SingleSampleMediaPeriod(dataSpec, dataSourceFactory, transferListener, format, durationUs,
                loadErrorHandlingPolicy, createEventDispatcher(id), treatLoadErrorsAsEndOfStream);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((SingleSampleMediaPeriod) mediaPeriod).release();
    }

    @Override
    protected void releaseSourceInternal() {
    }

    public static class Factory {
        public final DataSource.Factory dataSourceFactory;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        public boolean treatLoadErrorsAsEndOfStream = true;
        public String trackId;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
