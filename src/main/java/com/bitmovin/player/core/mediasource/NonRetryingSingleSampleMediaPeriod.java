/*
 * Subclasses media3's SingleSampleMediaPeriod to change only how load errors are handled. When
 * ErrorUtilsKt.isConnectionError reports true for the error, the fixed Loader.e action is
 * returned. Every other error, and all loading and sample logic, stays with the superclass.
 */
package com.bitmovin.player.core.mediasource;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaPeriod;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;

import com.bitmovin.player.core.errors.ErrorUtilsKt;

public class NonRetryingSingleSampleMediaPeriod extends SingleSampleMediaPeriod {

    // Connection errors get a fixed error action instead of the default handling
    @Override
    public final Loader.LoadErrorAction onLoadError(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // errorCount and the load error handling policy are not consulted for connection errors,
        // so the outcome is the same on the first failure and on later ones.
        return ErrorUtilsKt.isConnectionError(error) ? Loader.e : super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    /**
     * Passes every argument unchanged to SingleSampleMediaPeriod.
     */
    public NonRetryingSingleSampleMediaPeriod(DataSpec dataSpec, DataSource.Factory factory, @Nullable TransferListener transferListener, Format format, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher, boolean treatLoadErrorsAsEndOfStream) {
        super(dataSpec, factory, transferListener, format, durationUs, loadErrorHandlingPolicy, eventDispatcher, treatLoadErrorsAsEndOfStream);
    }
}
