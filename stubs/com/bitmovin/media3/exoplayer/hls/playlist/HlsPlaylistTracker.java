// Stand-in for the media engine's HlsPlaylistTracker: loads the playlists of an HLS stream and reports the primary one.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface HlsPlaylistTracker {

    void start(Uri initialPlaylistUri, PrimaryPlaylistListener listener);

    void stop();

    void maybeThrowPrimaryPlaylistRefreshError();

    HlsMultivariantPlaylist getMultivariantPlaylist();

    interface PrimaryPlaylistListener {
        void onPrimaryPlaylistRefreshed(HlsMediaPlaylist mediaPlaylist);
    }

    interface Factory {
        HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory,
                LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory);
    }
}
