package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.core.source3.toUri
import com.bitmovin.player.core.thumbnail.ThumbnailSource
import com.bitmovin.player.core.thumbnail.ThumbnailTrack2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ImageMediaPlaylistParseJob(
    private val source: ThumbnailSource.ImpThumbnailSource,
    private val fetcher: ImageMediaPlaylistParser,
) {
    /**
     * Returns one adaptive track per playlist that was fetched and parsed; the others are dropped.
     */
    suspend fun parse() = coroutineScope {
        val fetchService = fetcher
        val baseUri = source.baseUri.toUri().getDirectory()

        val fetchedDocuments = source.playlists.map { playlistSource ->
            val playlistUri = playlistSource.url.toUri()
            val resolvedUri = playlistUri.toAbsolute(baseUri)

            withContext(fetchService.scopeProvider.dispatchers().io()) {
                async {
                    fetchService.fetch(resolvedUri)
                }
            }
        }

        // awaitAll keeps the order of source.playlists, so zip pairs each payload with the
        // playlist it was fetched from. A null payload drops that playlist without a warning.
        fetchedDocuments.awaitAll()
            .zip(source.playlists)
            .mapNotNull { (payload, source) ->
                payload ?: return@mapNotNull null

                // Uses the playlist's directory, not its full URI, so relative image paths in the
                // playlist resolve next to the playlist file.
                val playlistUri = source.url.toUri().getDirectory()
                val resolvedUri = playlistUri.toAbsolute(baseUri)

                when (
                    val result = withContext(fetchService.scopeProvider.dispatchers().default()) {
                        fetchService.parseImagePlaylist(
                            data = payload,
                            quality = source.quality,
                            playlistUri = resolvedUri,
                        )
                    }
                ) {
                    is ThumbnailResult.Failure -> {
                        // Only this playlist is dropped after the warning; the others still yield
                        // tracks.
                        fetchService.deficiencyService.emitWarning(result.warning)
                        null
                    }

                    is ThumbnailResult.Success -> ThumbnailTrack2.AdaptiveThumbnailTrack(
                        thumbnails = result.thumbnails,
                        quality = source.quality,
                    )
                }
            }
    }
}
