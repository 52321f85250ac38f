package callbacks;

import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.player.core.hls.TypedHlsDataSourceFactory;
import com.bitmovin.player.core.hls2.ErrorHandlingPlaylistTracker;
import com.bitmovin.player.core.source2.DataSourceFactoryHolder;

/**
 * Playlist trackers of HLS sources: the multivariant playlist loads through the given factory,
 * the variant playlists through the holder's variant factory.
 */
public final class FactoryHolderHlsCallback implements HlsPlaylistTracker.Factory {
    public final DataSourceFactoryHolder factoryHolder;

    public FactoryHolderHlsCallback(DataSourceFactoryHolder factoryHolder) {
        this.factoryHolder = factoryHolder;
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        // The holder's field is read on every createTracker call. When it is null, variant
        // playlists load through the same factory as the multivariant playlist.
        HlsDataSourceFactory variantFactory = factoryHolder.variantDataSourceFactory != null
                ? new TypedHlsDataSourceFactory(factoryHolder.variantDataSourceFactory)
                : dataSourceFactory;
        // Order matters: the first factory is for the multivariant playlist and the second for the
        // variants.
        return new ErrorHandlingPlaylistTracker(dataSourceFactory, variantFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }
}
