/*
 * Single-sample source for side-loaded subtitle files that replaces the default period with
 * NonRetryingSingleSampleMediaPeriod. The nested factory copies its configured track id, data
 * source factory, error policy and end-of-stream flag into each new source. createPeriod then
 * forwards the source's data spec, format, duration, transfer listener and a period-specific event
 * dispatcher into that period.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.player.core.mediasource.NonRetryingSingleSampleMediaPeriod;

import app.core.Intrinsics;

public final class SubtitleMediaSource extends SingleSampleMediaSource {

    public static final class SubtitleMediaSourceFactory extends SingleSampleMediaSource.Factory {
        public SubtitleMediaSourceFactory(DataSource.Factory factory) {
            super(factory);
            // Java requires super() first, so a null factory reaches the parent constructor before
            // this check can throw.
            Intrinsics.checkNotNullParameter(factory, "dataSourceFactory");
        }

        public final SubtitleMediaSource createMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration) {
            String str = this.trackId;
            DataSource.Factory factory = this.dataSourceFactory;
            // A null inherited field fails here, naming the field, instead of failing later inside
            // the source.
            Intrinsics.checkNotNullExpressionValue(factory, "dataSourceFactory");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            return new SubtitleMediaSource(str, subtitleConfiguration, factory, loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream);
        }
    }

    public SubtitleMediaSource(String str, MediaItem.SubtitleConfiguration subtitleConfiguration, DataSource.Factory factory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean z) {
        super(str, subtitleConfiguration, factory, loadErrorHandlingPolicy, z);
    }

    @Override // com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // createEventDispatcher(mediaPeriodId) ties the events this period reports to its own
        // period id.
        return new NonRetryingSingleSampleMediaPeriod(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, createEventDispatcher(mediaPeriodId), this.treatLoadErrorsAsEndOfStream);
    }
}
