// Stand-in for the media engine's DefaultHlsPlaylistTracker: loads the multivariant playlist and the first media playlist with the given parser, and reloads a media playlist without an end tag every target duration.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DefaultHlsPlaylistTracker implements HlsPlaylistTracker, Loader.Callback<ParsingLoadable<HlsPlaylist>> {
    public final HashMap<Uri, MediaPlaylistBundle> f0 = new HashMap<>();
    private final HlsDataSourceFactory dataSourceFactory;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final HlsPlaylistParserFactory playlistParserFactory;
    private Handler handler;
    private Loader initialPlaylistLoader;
    private PrimaryPlaylistListener primaryPlaylistListener;
    private HlsMultivariantPlaylist multivariantPlaylist;
    private IOException fatalError;

    public DefaultHlsPlaylistTracker(HlsDataSourceFactory dataSourceFactory,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistParserFactory = playlistParserFactory;
    }

    public void m(List<Uri> urls) {
        for (Uri url : urls) {
            f0.put(url, new MediaPlaylistBundle(url, dataSourceFactory));
        }
    }

    @Override
    public void start(Uri initialPlaylistUri, PrimaryPlaylistListener listener) {
        this.primaryPlaylistListener = listener;
        // With no looper on this thread, this stub falls back to the main looper; the media engine
        // requires the calling thread to have one.
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        initialPlaylistLoader = new Loader("DefaultHlsPlaylistTracker:MultivariantPlaylist");
        ParsingLoadable<HlsPlaylist> loadable = new ParsingLoadable<>(dataSourceFactory.createDataSource(4),
                initialPlaylistUri, 4, playlistParserFactory.createPlaylistParser());
        initialPlaylistLoader.startLoading(loadable, this, loadErrorHandlingPolicy.getMinimumLoadableRetryCount(4));
    }

    @Override
    public void stop() {
        if (initialPlaylistLoader != null) {
            initialPlaylistLoader.release();
            initialPlaylistLoader = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        for (MediaPlaylistBundle bundle : f0.values()) {
            bundle.release();
        }
        f0.clear();
        primaryPlaylistListener = null;
    }

    @Override
    public void maybeThrowPrimaryPlaylistRefreshError() {
        // Only the stored fatal error is rethrown here. The media engine also rethrows the errors
        // of the initial loader and of the primary playlist's loader.
        if (fatalError != null) {
            throw Util.sneakyThrow(fatalError);
        }
    }

    @Override
    public HlsMultivariantPlaylist getMultivariantPlaylist() {
        return multivariantPlaylist;
    }

    @Override
    public void onLoadCompleted(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        HlsPlaylist playlist = loadable.f;
        if (playlist instanceof HlsMediaPlaylist) {
            Format.Builder builder = new Format.Builder();
            builder.a = "0";
            builder.j = "application/x-mpegURL";
            multivariantPlaylist = new HlsMultivariantPlaylist(playlist.a, Collections.emptyList(),
                    Collections.singletonList(new HlsMultivariantPlaylist.Variant(loadable.b.uri, new Format(builder))),
                    Collections.emptyList(), Collections.emptyList(), playlist.hasIndependentSegments);
            m(multivariantPlaylist.mediaPlaylistUrls);
            f0.get(loadable.b.uri).onMediaPlaylist((HlsMediaPlaylist) playlist);
            return;
        }
        multivariantPlaylist = (HlsMultivariantPlaylist) playlist;
        m(multivariantPlaylist.mediaPlaylistUrls);
        if (!multivariantPlaylist.mediaPlaylistUrls.isEmpty()) {
            f0.get(multivariantPlaylist.mediaPlaylistUrls.get(0)).load();
        }
    }

    @Override
    public void onLoadCanceled(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs,
            boolean released) {
    }

    @Override
    public final Loader.LoadErrorAction onLoadError(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs,
            long loadDurationMs, IOException error, int errorCount) {
        return P(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    public Loader.LoadErrorAction P(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs,
            long loadDurationMs, IOException error, int errorCount) {
        return errorAction(error, errorCount);
    }

    private Loader.LoadErrorAction errorAction(IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(error, errorCount);
        if (retryDelayMs == -9223372036854775807L) {
            fatalError = error;
            return Loader.DONT_RETRY_FATAL;
        }
        return Loader.createRetryAction(false, retryDelayMs);
    }

    public class MediaPlaylistBundle implements Loader.Callback<ParsingLoadable<HlsPlaylist>> {
        private final Uri playlistUrl;
        private final HlsDataSourceFactory mediaPlaylistDataSourceFactory;
        private final Loader mediaPlaylistLoader;

        public MediaPlaylistBundle(Uri playlistUrl, HlsDataSourceFactory mediaPlaylistDataSourceFactory) {
            this.playlistUrl = playlistUrl;
            this.mediaPlaylistDataSourceFactory = mediaPlaylistDataSourceFactory;
            this.mediaPlaylistLoader = new Loader("DefaultHlsPlaylistTracker:MediaPlaylist");
        }

        void load() {
            ParsingLoadable<HlsPlaylist> loadable = new ParsingLoadable<>(
                    mediaPlaylistDataSourceFactory.createDataSource(4), playlistUrl, 4,
                    playlistParserFactory.createPlaylistParser());
            mediaPlaylistLoader.startLoading(loadable, this, loadErrorHandlingPolicy.getMinimumLoadableRetryCount(4));
        }

        void release() {
            mediaPlaylistLoader.release();
        }

        @Override
        public void onLoadCompleted(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs,
                long loadDurationMs) {
            if (loadable.f instanceof HlsMediaPlaylist) {
                onMediaPlaylist((HlsMediaPlaylist) loadable.f);
            }
        }

        void onMediaPlaylist(HlsMediaPlaylist playlist) {
            if (primaryPlaylistListener == null) {
                return;
            }
            primaryPlaylistListener.onPrimaryPlaylistRefreshed(playlist);
            if (!playlist.hasEndTag && playlist.m != -9223372036854775807L) {
                // This stub reloads after a full target duration each time. The media engine waits
                // only half of it when the reload brought no change.
                handler.postDelayed(this::load, playlist.m / 1000);
            }
        }

        @Override
        public void onLoadCanceled(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs,
                boolean released) {
        }

        @Override
        public final Loader.LoadErrorAction onLoadError(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs,
                long loadDurationMs, IOException error, int errorCount) {
            return P(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }

        public Loader.LoadErrorAction P(ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs,
                long loadDurationMs, IOException error, int errorCount) {
            return errorAction(error, errorCount);
        }
    }
}
