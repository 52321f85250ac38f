/*
 * Builds the playable media source for one source id. It picks a media source factory by the
 * source's type, creates the main source from a media item that carries the offline stream keys,
 * and wraps that source with a period store and the listener. Subtitle tracks are resolved
 * separately with the same data source factory, and their formats are reported to the listener.
 * When subtitles exist, they are merged with the main source.
 */
package com.bitmovin.player.core.source2

import android.os.Handler
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.MergingMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.analytics.DownloadQualityListener
import com.bitmovin.player.core.drm.DrmErrorListener
import com.bitmovin.player.core.mediasource.MediaPeriodStore
import com.bitmovin.player.core.mediasource.MediaSourceListener
import com.bitmovin.player.core.mediasource.WrappedMediaSource
import com.bitmovin.player.core.playback2.SubtitleMediaSource
import com.bitmovin.player.core.source.TrackListProvider
import com.bitmovin.player.core.source3.MediaItemFactory
import com.bitmovin.player.core.source3.MediaUtils

/**
 * sourceId selects which entry of the track list provider createMediaSource builds; all
 * collaborators are injected.
 */
internal class MediaSourceCreator(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: TrackListProvider,
    private val mediaSourceListener: MediaSourceListener,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val mediaSourceFactoryProvider: MediaSourceFactories,
    private val subtitleMediaSourceFactory: SubtitleSourceResolver,
    private val downloadQualityTranslator: DownloadQualityListener,
) : MediaSourceProvider {

    /**
     * The DRM provider may be null, in which case nothing is set on the factory.
     */
    override fun createMediaSource(drmSessionManagerProvider: DrmSessionManagerProvider?): MediaSource {
        val source = sourceProvider.getTrackById(sourceId)
        val mediaSourceFactory = dataSourceFactoryProvider.createHolder(source)
        // Every SourceType case is covered, so the when needs no else branch and a new type would
        // fail to compile here.
        val typedSourceFactory: MediaSource.Factory = when (source.config.type) {
            SourceType.Hls -> mediaSourceFactoryProvider.createHlsFactory(mediaSourceFactory)
            SourceType.Dash -> mediaSourceFactoryProvider.createDashFactory(mediaSourceFactory)
            SourceType.Progressive -> mediaSourceFactoryProvider.createSourceFactory(mediaSourceFactory)
            SourceType.Smooth -> mediaSourceFactoryProvider.createSsFactory(mediaSourceFactory)
        }
        if (drmSessionManagerProvider != null) {
            typedSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        }

        // The media item is built from the source config, the stream keys taken from its offline
        // source, and the player config, and it receives the source's id before build.
        val mediaSourceFromPlayer = typedSourceFactory.createMediaSource(
            MediaItemFactory.createMediaItemBuilder(
                source.config,
                MediaUtils.getStreamKeysFromOfflineSource(source.config),
                playerConfig,
            )
                .apply { j = source.id }
                .build(),
        )

        // Both calls pass mainHandler, the first with a DrmErrorListener for the source's
        // analytics and the second with the download quality listener.
        mediaSourceFromPlayer.G(mainHandler, DrmErrorListener(source.analytics))
        mediaSourceFromPlayer.w(mainHandler, downloadQualityTranslator)
        // The store and the wrapper share the same listener and the same underlying source.
        val mediaPeriodStore = MediaPeriodStore(mediaSourceFromPlayer, mediaSourceListener)
        val wrapped = WrappedMediaSource(mediaSourceFromPlayer, mediaPeriodStore, mediaSourceListener)

        val subtitleSources: List<SubtitleMediaSource> =
            subtitleMediaSourceFactory.resolve(
                source.config.subtitleTracks,
                mediaSourceFactory.dataDataSourceFactory,
            )

        val subtitleTracks: List<Format> = subtitleSources.map { it.format }
        // Called even without subtitles, in which case the listener receives an empty list.
        mediaSourceListener.onFormatsChanged(subtitleTracks)

        // With subtitles, the wrapped source comes first in the merge; for example, two subtitle
        // sources give a MergingMediaSource of three sources, while none returns the wrapped
        // source as is.
        return if (subtitleSources.isNotEmpty()) {
            val mediaSources = subtitleSources.toTypedArray<MediaSource>()
            MergingMediaSource(wrapped, *mediaSources)
        } else {
            wrapped
        }
    }
}
