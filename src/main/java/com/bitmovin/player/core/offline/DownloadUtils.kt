/*
 * Supports offline downloads in three ways: it classifies a Format into a track-type number, finds
 * the stream key for one track of a TrackGroup, and collects the distinct stream keys of option
 * entries that carry a given action. findStreamKey changes the DownloadHelper's selection for the
 * first period to that single track before it builds a request. The helper therefore keeps that
 * selection after the call returns.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MimeTypes
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.ExoPlaybackException
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offline.options.KeyedOfflineOptionEntry
import mo.c_2

internal object DownloadUtils {
val logger = c_2.d(OfflineDownloadHandler::class.java)
internal val trackTypeOrder = listOf(3, 1, 2)

/**
 * Formats with A0 are classified by MimeTypes.i. Formats without it give 2 only when both F0 and
 * G0 are set, and -1 marks a format that neither check classifies.
 */
internal fun getTrackType(format: Format): Int {
    return when {
        format.A0 != null -> MimeTypes.i(format.A0)
        format.F0 != -1 && format.G0 != -1 -> 2
        else -> -1
    }
}

/**
 * groupIndexToFind is used both as the track index in the selection override and as the index into
 * trackGroup.f0 in the warning message.
 */
internal fun findStreamKey(downloadHelper: DownloadHelper, trackGroup: TrackGroup, groupIndexToFind: Int): StreamKey? {
    downloadHelper.c()
    val rendererCount = downloadHelper.k[0].a
    // Only the first renderer whose groups contain trackGroup is used, because the method returns
    // from inside the match, so later renderers are never examined.
    for (rendererIndex in 0 until rendererCount) {
        downloadHelper.c()
        val groupIndex = downloadHelper.k[0].c[rendererIndex].b(trackGroup)
        if (groupIndex != -1) {
            // Drop the current selections of the first period
            downloadHelper.c()
            // This clears the first period's selection list for every index of downloadHelper.d,
            // so the override below becomes the only selection.
            for (index in downloadHelper.d.indices) {
                downloadHelper.l[0][index].clear()
            }

            // Select only the requested track on the renderer that holds the group
            val trackOverrides = listOf(DefaultTrackSelector.SelectionOverride(groupIndex, groupIndexToFind))
            try {
                downloadHelper.c()
                val parametersBuilder = DefaultTrackSelector.Parameters.Builder(DefaultTrackSelector.Parameters.q2)
                // m gets false for the matching renderer and true for every other renderer.
                for (index in 0 until downloadHelper.k[0].a) {
                    parametersBuilder.m(index, index != rendererIndex)
                }
                if (trackOverrides.isEmpty()) {
                    downloadHelper.b(DefaultTrackSelector.Parameters(parametersBuilder))
                } else {
                    val trackGroups = downloadHelper.k[0].c[rendererIndex]
                    for (trackOverride in trackOverrides) {
                        parametersBuilder.n(rendererIndex, trackGroups, trackOverride)
                        downloadHelper.b(DefaultTrackSelector.Parameters(parametersBuilder))
                    }
                }
            } catch (e: ExoPlaybackException) {
                // Any ExoPlaybackException raised while applying the parameters leaves this method
                // as an IllegalStateException with it as the cause.
                throw IllegalStateException(e)
            }

            // Build the download request for the current selection
            val id = downloadHelper.a.f.toString()
            val localConfiguration = downloadHelper.a
            val requestBuilder = DownloadRequest.Builder(id, localConfiguration.f)
            requestBuilder.c = localConfiguration.s
            // copyOf gives the request its own array instead of sharing the configuration's.
            requestBuilder.e = localConfiguration.A?.w0?.copyOf()
            requestBuilder.f = downloadHelper.a.u0
            requestBuilder.g = null
            // When b is null, no stream keys are set, so the lookup below finds nothing and the
            // method returns null.
            val request = if (downloadHelper.b == null) {
                requestBuilder.a()
            } else {
                downloadHelper.c()
                val streamKeys = ArrayList<StreamKey>()
                val selections = ArrayList<ExoTrackSelection>()
                // For each period, the selections of all renderers are flattened and passed to
                // that period's k, and the keys from every period are added to one list.
                for (periodIndex in downloadHelper.l.indices) {
                    selections.clear()
                    for (rendererSelections in downloadHelper.l[periodIndex]) {
                        selections.addAll(rendererSelections)
                    }
                    streamKeys.addAll(downloadHelper.i.x0[periodIndex].k(selections))
                }
                requestBuilder.d = streamKeys
                requestBuilder.a()
            }

            // Only the first key whose f is 0 is returned, and the result is null when there is
            // none.
            return request.f0.firstOrNull { it.f == 0 }
        }
    }

    val message = "Unable to retrieve valid stream key for ${trackGroup.f0[groupIndexToFind]}."
    InternalLogger.log(message)
    logger.warn(message)

    return null
}

/**
 * Every entry that matches must be a KeyedOfflineOptionEntry, or the cast throws. distinct drops
 * repeated stream keys and keeps the order in which each first appears.
 */
internal fun filterByAction(entries: List<OfflineOptionEntry>, action: OfflineOptionEntryAction) =
    entries
        .filter { it.action != null && it.action == action }
        .map { (it as KeyedOfflineOptionEntry).streamKey }
        .distinct()
}
