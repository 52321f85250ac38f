/*
 * Specializes the library's progressive media period so that load failures that
 * ErrorUtilsKt.isConnectionError recognizes get the fixed Loader.e action instead of the one the
 * base class would choose. Every other error, and all other behavior, stays with the base class.
 * HttpProgressiveMediaSource creates one of these for each period it serves and passes its own
 * configuration straight through.
 */
package com.bitmovin.player.core.mediasource;

import android.net.Uri;

import app.core.Intrinsics;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.player.core.errors.ErrorUtilsKt;

import java.io.IOException;

public final class FilteredProgressiveMediaPeriod extends ProgressiveMediaPeriod {
    @Override
    public final Loader.LoadErrorAction onLoadError(ProgressiveMediaPeriod.ExtractingLoadable extractingLoadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        Loader.LoadErrorAction loadErrorAction;
        Intrinsics.checkNotNullParameter(extractingLoadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        // Connection errors skip the base class entirely, so the LoadErrorHandlingPolicy and
        // errorCount play no part in the decision for them.
        if (ErrorUtilsKt.isConnectionError(error)) {
            loadErrorAction = Loader.e;
        } else {
            loadErrorAction = super.onLoadError(extractingLoadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        // Both branches must yield a non-null action; a null from the base class fails here
        // instead of reaching the Loader.
        Intrinsics.checkNotNull(loadErrorAction);
        return loadErrorAction;
    }

    public FilteredProgressiveMediaPeriod(Uri uri, DataSource dataSource, ProgressiveMediaExtractor progressiveMediaExtractor, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, ProgressiveMediaPeriod.Listener listener, Allocator allocator, String customCacheKey, int continueLoadingCheckIntervalBytes) {
        super(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, customCacheKey, continueLoadingCheckIntervalBytes);
        // These checks run only after the super constructor has already received the arguments, so
        // a null is reported after the base period has been built.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }
}
