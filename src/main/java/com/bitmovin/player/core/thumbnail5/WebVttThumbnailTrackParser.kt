/*
 * Turns a URL thumbnail source into a list of at most one thumbnail track. Load failures and IO
 * errors are reported as source warnings rather than thrown. The loader's result picks the path:
 * on success, the WebVTT text and URL go to the thumbnail parser and the output is wrapped as one
 * single-quality track. Any failure yields an empty list after a warning is forwarded.
 */
package com.bitmovin.player.core.thumbnail5

import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.errors.SourceEventListener
import com.bitmovin.player.core.thumbnail.PlaylistLoader
import com.bitmovin.player.core.thumbnail.ThumbnailResult
import com.bitmovin.player.core.thumbnail.ThumbnailSource
import com.bitmovin.player.core.thumbnail.ThumbnailTrack2
import java.io.IOException

internal class WebVttThumbnailTrackParser(
    private val loader: PlaylistLoader,
    private val webVttThumbnailParser: ThumbnailParser,
    private val deficiencyService: SourceEventListener,
) {
    suspend fun parse(urlThumbnailSource: ThumbnailSource.UrlThumbnailSource): List<ThumbnailTrack2> {
        return when (val result = loader.loadPlaylist(urlThumbnailSource.url)) {
            is ThumbnailResult.Success -> {
                val webVttPlaylist = result.data
                try {
                    listOf(
                        ThumbnailTrack2.SingleQualityThumbnailTrack(
                            webVttThumbnailParser.parse(webVttPlaylist, urlThumbnailSource.url),
                        ),
                    )
                } catch (e: IOException) {
                    // An IOException caused by a SubtitleDecoderException is reported as an
                    // unsupported format, and any other IOException as a loading failure.
                    // Exceptions that are not IOExceptions are not caught here and reach the
                    // caller.
                    val sourceWarning = if (e.cause is SubtitleDecoderException) {
                        ThumbnailLogger.logger.error("Could not parse thumbnail track", e)
                        SourceEvent.Warning(
                            SourceWarningCode.UnsupportedCodecOrFormat,
                            "Could not parse thumbnail track",
                        )
                    } else {
                        ThumbnailLogger.logger.error("Could not load thumbnail track", e)
                        SourceEvent.Warning(
                            SourceWarningCode.ThumbnailLoadingFailed,
                            "Could not load thumbnail track",
                        )
                    }
                    deficiencyService.forwardWarning(sourceWarning)
                    emptyList()
                }
            }

            is ThumbnailResult.Failure -> {
                // The loader supplies its own warning, which is forwarded unchanged without
                // logging.
                deficiencyService.forwardWarning(result.warning)
                emptyList()
            }
        }
    }
}
