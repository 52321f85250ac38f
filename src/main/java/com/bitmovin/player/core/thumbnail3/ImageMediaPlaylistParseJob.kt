/*
 * Turns an image-based thumbnail source into adaptive thumbnail tracks, one for each playlist that
 * both loads and parses. parse resolves every playlist URI against the base URI's directory and
 * fetches its bytes on the IO dispatcher. It then parses each payload on the default dispatcher,
 * using the playlist's own directory as reference. Fetch and parse failures forward their warning
 * to the deficiency service and drop that playlist, so the result can be shorter than
 * source.playlists or empty.
 */
package com.bitmovin.player.core.thumbnail3

import android.net.Uri
import com.bitmovin.player.core.thumbnail.ThumbnailResult as PlaylistResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.bitmovin.player.core.thumbnail.ThumbnailSource
import com.bitmovin.player.core.thumbnail.ThumbnailTrack2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ImageMediaPlaylistParseJob(
    private val source: ThumbnailSource.ImpThumbnailSource,
    private val fetcher: ThumbnailDependencies,
) {
    suspend fun parse(): List<ThumbnailTrack2> = coroutineScope {
        val fetchService = fetcher
        // For example "a/b/master.m3u8" gives "a/b/".
        val baseUri = Uri.parse(source.baseUri).getDirectory()

        val fetchedDocuments = source.playlists.map { playlistSource ->
            val playlistUri = Uri.parse(playlistSource.uri)
            // With that base, "t/low.m3u8" becomes "a/b/t/low.m3u8"; an absolute URI stays as it
            // is.
            val resolvedUri = playlistUri.toAbsolute(baseUri)

            // Each fetch is an async child inside an IO-dispatcher context, and the resulting list
            // keeps the order of source.playlists.
            withContext(fetchService.scopeProvider.dispatchers.io) {
                async {
                    fetchService.fetch(resolvedUri)
                }
            }
        }

        // awaitAll keeps that order, so zip pairs each payload with the playlist it came from. A
        // null payload has already had its warning forwarded and is skipped.
        fetchedDocuments.awaitAll()
            .zip(source.playlists)
            .mapNotNull { (payload, source) ->
                payload ?: return@mapNotNull null

                // The playlist's directory, not its file URI, is resolved here; it becomes the
                // reference for paths inside the playlist.
                val playlistUri = Uri.parse(source.uri).getDirectory()
                val resolvedUri = playlistUri.toAbsolute(baseUri)

                when (
                    val result = withContext(fetchService.scopeProvider.dispatchers.default) {
                        fetchService.parseImagePlaylist(
                            data = payload,
                            quality = source.resolution,
                            playlistUri = resolvedUri,
                        )
                    }
                ) {
                    is ThumbnailResult.Failure -> {
                        // A parse failure reports its warning and drops only this playlist's
                        // track.
                        fetchService.deficiencyService.forwardWarning(result.warning)
                        null
                    }

                    is ThumbnailResult.Success -> ThumbnailTrack2.AdaptiveThumbnailTrack(
                        result.thumbnails,
                        source.resolution,
                    )
                    else -> null
                }
            }
    }
}

/** The directory the URI points into: everything up to its last slash. */
private fun Uri.getDirectory(): Uri = ThumbnailUriUtils.toOriginUri(this)

/** The URI resolved against [base] unless it is absolute already. */
private fun Uri.toAbsolute(base: Uri): Uri = ThumbnailUriUtils.resolveUri(this, base)

/** The playlist's bytes through the playlist loader, or null when loading failed (with a warning). */
private suspend fun ThumbnailDependencies.fetch(uri: Uri): ByteArray? =
    when (val result = loader.loadPlaylist(uri.toString())) {
        is PlaylistResult.Success -> result.data
        is PlaylistResult.Failure -> {
            // Load failures surface as a warning, and the null return makes parse skip this
            // playlist.
            deficiencyService.forwardWarning(result.warning)
            null
        }
        else -> null
    }

/** Parses an image media playlist into thumbnails of the given resolution. */
@Suppress("UNCHECKED_CAST")
private suspend fun ThumbnailDependencies.parseImagePlaylist(data: ByteArray, quality: com.bitmovin.player.core.source3.Resolution, playlistUri: Uri): ThumbnailResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        ImageMediaPlaylistParseContinuation(data, this, quality, playlistUri, null)
            .invoke(this@parseImagePlaylist, continuation)
    } as ThumbnailResult
