/*
 * Extends the default HLS playlist tracker so connection errors during playlist loads skip the
 * inherited error handling. Both the tracker's own P override and the ErrorHandlingMediaBundle's P
 * override return Loader.e when ErrorUtilsKt.isConnectionError matches, and defer to super.P
 * otherwise. The constructor takes two data source factories: the first goes to the superclass,
 * and the second is kept and handed to every bundle that m creates, so those bundles load through
 * a different factory than the base tracker.
 */
package com.bitmovin.player.core.hls2;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.core.errors.ErrorUtilsKt;

import java.io.IOException;
import java.util.List;

public class ErrorHandlingPlaylistTracker extends DefaultHlsPlaylistTracker {

    public class ErrorHandlingMediaBundle extends DefaultHlsPlaylistTracker.MediaPlaylistBundle {
        public ErrorHandlingMediaBundle(Uri uri, HlsDataSourceFactory hlsDataSourceFactory) {
            super(uri, hlsDataSourceFactory);
        }

        @Override
        public final Loader.LoadErrorAction P(ParsingLoadable<HlsPlaylist> parsingLoadable, long elapsedTime, long loadTime, IOException error, int errorCount) {
            // Same check as the tracker-level override, so loads made through these bundles treat
            // connection errors the same way.
            return ErrorUtilsKt.isConnectionError(error) ? Loader.e : super.P(parsingLoadable, elapsedTime, loadTime, error, errorCount);
        }
    }

    public ErrorHandlingPlaylistTracker(HlsDataSourceFactory hlsDataSourceFactory, HlsDataSourceFactory hlsDataSourceFactory2, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        super(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
        this.dataSourceFactory = hlsDataSourceFactory2;
    }

    public final HlsDataSourceFactory dataSourceFactory;

    @Override
    public final Loader.LoadErrorAction P(ParsingLoadable<HlsPlaylist> parsingLoadable, long elapsedTime, long loadTime, IOException error, int errorCount) {
        return ErrorUtilsKt.isConnectionError(error) ? Loader.e : super.P(parsingLoadable, elapsedTime, loadTime, error, errorCount);
    }

    @Override
    public final void m(List<Uri> list) {
        for (Uri uri : list) {
            // Each URI in the list gets its own new bundle, built with the factory stored in
            // dataSourceFactory and put into f0 under that URI.
            this.f0.put(uri, new ErrorHandlingMediaBundle(uri, this.dataSourceFactory));
        }
    }
}
