// Stand-in for the media engine's HlsChunkSource: holds the playlists, formats and data source of one HLS sample stream; it chooses no chunks itself.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;

import java.util.List;

public final class HlsChunkSource {
    private final Uri[] playlistUrls;
    private final Format[] playlistFormats;
    private final DataSource mediaDataSource;

    public HlsChunkSource(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, Uri[] playlistUrls,
            Format[] playlistFormats, HlsDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener,
            TimestampAdjusterProvider timestampAdjusterProvider, long timestampAdjusterInitializationTimeoutMs,
            List<Format> muxedCaptionFormats, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
        this.playlistUrls = playlistUrls;
        this.playlistFormats = playlistFormats;
        // Only the media data source is made. The library also makes a second one for key loads.
        this.mediaDataSource = dataSourceFactory.createDataSource(1);
        if (mediaTransferListener != null) {
            mediaDataSource.i(mediaTransferListener);
        }
    }

    public Format[] getPlaylistFormats() {
        return playlistFormats;
    }
}
