/*
 * Turns selected offline options into download and deletion requests for one piece of content, and
 * keeps a download state for each stream key that the options report back. getOptions reads the
 * download helper's track groups for the first period and reduces them to one format per stream
 * key through mapFormatsByKey. It then pairs each format with its state from stateStore. Download
 * callbacks advance or reset those states, then call notifyPrepared, or call onCancelled on the
 * listener once no downloads remain. getOptions requires the handler to be prepared, and release
 * clears every stored state.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.DefaultRenderersFactory
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.download3.TrackStateEntry
import com.bitmovin.player.core.errors.SourceWarningSink
import com.bitmovin.player.core.offline.options.AudioOptionEntry
import com.bitmovin.player.core.offline.options.ExtendedOfflineContentOptions
import com.bitmovin.player.core.offline.options.KeyedOfflineOptionEntry
import com.bitmovin.player.core.offline.options.OfflineContentOptionsImpl
import com.bitmovin.player.core.offline.options.TextOptionEntry
import com.bitmovin.player.core.offline.options.VideoOptionEntry
import com.bitmovin.player.core.offline.options.flattenEntries
import com.bitmovin.player.core.source3.MimeType
import com.bitmovin.player.core.streams.DownloadDataCodec
import com.bitmovin.player.core.streams.IndexedStreamKey
import com.bitmovin.player.offline.OfflineContent

/**
 * Adds per-track state on top of OfflineContentDownloader; the mime type is handed to the parent
 * as its string value.
 */
internal class OfflineDownloadHandler(
    offlineContent: OfflineContent,
    internalId: String,
    context: Context,
    mimeType: MimeType,
    warningSink: SourceWarningSink,
) : OfflineContentDownloader(offlineContent, internalId, context, mimeType.value, warningSink) {
    /**
     * Created on first access; onTrackStatesLoaded and the download callbacks write to it, and
     * getOptions reads from it.
     */
    val stateStore: OfflineOptionStateStore by lazy {
        OfflineOptionStateStore()
    }

    override fun initialize() {
    }

    /**
     * The helper is built for a media item that carries only the content uri and downloadType as
     * its mime type; getOptions later reads its track groups for period 0.
     */
    override fun createDownloadHelper(dataSourceFactory: DataSource.Factory, context: Context): DownloadHelper {
        return DownloadHelper.forMediaItem(
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(downloadType)
                .build(),
            DownloadHelper.n,
            DefaultRenderersFactory(context),
            dataSourceFactory,
        )
    }

    /**
     * Keeps every request the parent builds and appends one request per entry marked Download.
     * Each added request is limited to that single stream key, is identified by getStreamKeyId and
     * carries the same serialized content data. For example, two video entries and one audio entry
     * marked Download add three requests after the parent's.
     */
    override fun toDownloadRequests(options: OfflineContentOptions): List<DownloadRequest> {
        val download = DownloadUtils.filterByAction(options.flattenEntries(), OfflineOptionEntryAction.Download)

        val allSelectedTracksTotal = super.toDownloadRequests(options)
        val r = allSelectedTracksTotal.toMutableList()
        // Serialized once and shared by all the added requests.
        val data = DownloadDataCodec.serializeContent(offlineContent)
        val requests = download.map { streamKey ->
            DownloadRequest.Builder(getStreamKeyId(streamKey), uri)
                .setMimeType(downloadType)
                .setStreamKeys(listOf(streamKey))
                .setData(data)
                .build()
        }

        r.addAll(requests)

        return r
    }

    override fun toStreamKeyStrings(options: OfflineContentOptions): List<String> {
        val delete = DownloadUtils.filterByAction(options.flattenEntries(), OfflineOptionEntryAction.Delete)

        val deleteRequests = super.toStreamKeyStrings(options).toMutableList()

        val deletedTracks = delete.map {
            getStreamKeyId(it)
        }

        deleteRequests.addAll(deletedTracks)

        return deleteRequests
    }

    /**
     * Entries for which updateTrackState returns true are dropped; each remaining entry becomes a
     * state that is written to stateStore.
     */
    override fun onTrackStatesLoaded(trackStates: Array<TrackStateEntry>) {
        val statesDownloading = trackStates.asSequence()
            .filterNotNull()
            .filter { !updateTrackState(it) }

        // Only entries whose element is a StreamKey are kept
        val statesPartial = statesDownloading.associate { trackStateEntry ->
            val streamKey = trackStateEntry.element as? StreamKey
            // The state is derived from the entry's trackIndex through stateFromCode.
            val downloadState = OfflineOptionEntryFactory.stateFromCode(trackStateEntry.trackIndex)

            streamKey to downloadState
        }.filter {
            // After this filter, the non-null cast in mapKeys cannot fail.
            it.key != null
        }.mapKeys { it.key as StreamKey }

        statesPartial.forEach {
            stateStore.setState(it.key, it.value)
        }
    }

    /**
     * Logs the change to both loggers, then advances states according to the request's mime type;
     * notifyPrepared fires only if a state changed and the download is not completed.
     */
    override fun onDownloadChanged(download: Download) {
        super.onDownloadChanged(download)

        val downloadWasChanged = "Download changed for ${download.request.f} to ${download.state}"

        InternalLogger.log(downloadWasChanged)
        DownloadUtils.logger.log(downloadWasChanged)

        val state = download.request.mimeType

        val downloadWasMuxed = when (state) {
            MimeType.Dash.value, MimeType.Hls.value, MimeType.SmoothStreaming.value -> {
                // A request with no stream keys stands for the whole content, so the keys of all
                // current option entries are used instead; this goes through getOptions, which
                // needs the handler to be prepared.
                val hlsStreamKeys = download.request.streamKeys.toMutableList()
                    .ifEmpty {
                        getOptions().flattenEntries().map {
                            (it as KeyedOfflineOptionEntry).streamKey
                        }.toMutableList()
                    }

                var muxed = false
                hlsStreamKeys.forEach {
                    val previousState = stateStore.getState(it)
                    // Each key moves to nextState of its stored state and the download's state.
                    val newState = OfflineOptionEntryFactory.nextState(previousState, download.state)

                    // The flag turns true once any key's state object differs from its previous
                    // one and then stays true; every key is still updated.
                    muxed = muxed || previousState !== newState
                    stateStore.setState(it, newState)
                }

                muxed
            }

            // WebVTT downloads go through updateState instead of per-key states.
            MimeType.SubtitleFormat.WebVtt.value -> updateState(download)

            else -> false
        }

        // Example: a change that moves a key to a new state while the download is still running
        // triggers notifyPrepared; the same change on a completed download does not.
        if (downloadWasMuxed) {
            if (download.state != Download.STATE_COMPLETED) {
                notifyPrepared()
            }
        }
    }

    /**
     * The parent handles the removal first, then the matching states are reset to NotDownloaded;
     * the handler notifies only if something actually changed.
     */
    override fun onDownloadRemoved(download: Download) {
        val downloadWasRemoved = "Download ${download.request.f} removed"

        InternalLogger.log(downloadWasRemoved)
        DownloadUtils.logger.log(downloadWasRemoved)
        super.onDownloadRemoved(download)

        val trackWasRemoved = when (download.request.mimeType) {
            MimeType.Dash.value, MimeType.Hls.value, MimeType.SmoothStreaming.value -> {
                val hlsStreamKeys = download.request.streamKeys

                // True only when the request names at least one stream key.
                if (hlsStreamKeys.ifEmpty { null } != null) {
                    // Computed before the reset below, because afterwards every key reads
                    // NotDownloaded. Example: keys in Downloaded and NotDownloaded give true,
                    // while two keys already NotDownloaded give false and nothing is notified.
                    val hadAtLeastOneState = hlsStreamKeys.map { stateStore.getState(it) }.any {
                        it !== OfflineOptionEntryState.NotDownloaded
                    }

                    hlsStreamKeys.forEach {
                        stateStore.setState(it, OfflineOptionEntryState.NotDownloaded)
                    }

                    hadAtLeastOneState
                } else {
                    // With no stream keys the removal covers the whole content, so every stored
                    // state is dropped and the overall state is reset; this always counts as a
                    // change.
                    stateStore.states.clear()

                    offlineState = OfflineOptionEntryState.NotDownloaded

                    true
                }
            }

            MimeType.SubtitleFormat.WebVtt.value -> {
                val previousState = offlineState

                // reset state
                offlineState = OfflineOptionEntryState.NotDownloaded

                // Counts as a change only when the overall state was not already NotDownloaded.
                previousState !== offlineState
            }

            else -> false
        }

        if (!trackWasRemoved) {
            return
        }

        // If other downloads remain, the options are refreshed through notifyPrepared; otherwise
        // the listener, if set, is told the download was cancelled.
        if (hasDownloads) {
            notifyPrepared()
        } else {
            listener?.onCancelled()
        }
    }

    override fun release() {
        super.release()

        // Stored states are cleared after the parent releases, so nothing from this download stays
        // in stateStore.
        stateStore.states.clear()
    }

    /**
     * Builds one format per IndexedStreamKey across all groups. Formats whose track type is
     * outside trackTypeOrder, or that have no stream key in the helper, are skipped.
     */
    fun mapFormatsByKey(array: TrackGroupArray) = synchronized(this) {
        val all = mutableMapOf<IndexedStreamKey, Format>()

        for (groupIndex in 0 until array.length) {
            val group = array.get(groupIndex)

            for (formatIndex in 0 until group.length) {
                val attemptingFormat = group.getFormat(formatIndex)
                val type = DownloadUtils.getTrackType(attemptingFormat)

                if (type !in DownloadUtils.trackTypeOrder) {
                    continue
                }

                // The key that is found is rewrapped together with the format's track type;
                // formats without a key are skipped.
                val streamKey = DownloadUtils.findStreamKey(downloadHelper, group, formatIndex)
                    ?.let { IndexedStreamKey(it.s, it.A, DownloadUtils.getTrackType(attemptingFormat)) }
                    ?: continue

                // The first format seen for a key is stored, and a later one replaces it only
                // under the rule below.
                if (!all.containsKey(streamKey)) {
                    all[streamKey] = attemptingFormat

                    continue
                }

                val previousFormat = all[streamKey]!!

                val previousType = DownloadUtils.getTrackType(previousFormat)

                // A later format replaces the stored one when the stored one is text, or when the
                // stored one is audio and the new one is video; in every other case the first
                // format stays. Example: two text formats for one key keep the second, while two
                // video formats keep the first.
                if (previousType == C.TRACK_TYPE_TEXT ||
                    (previousType == C.TRACK_TYPE_AUDIO && type == C.TRACK_TYPE_VIDEO)
                ) {
                    all[streamKey] = attemptingFormat

                    continue
                }
            }
        }

        all
    }

    /**
     * Throws IllegalStateException until prepared, and only the first period's track groups are
     * offered.
     */
    override fun getOptions(): ExtendedOfflineContentOptions {
        if (!prepared) {
            error("DownloadHandler not prepared")
        }

        val baseEntry = getTrackEntry()
        val handler = downloadHelper

        val group = handler.getTrackGroups(0)

        // Content without track groups is reported as a single entry, built from the base entry
        // and the state of StreamKey(0, 0, 0).
        if (group === TrackGroupArray.EMPTY) {
            return OfflineOptionEntryFactory.createEntry(
                stateStore.getState(StreamKey(0, 0, 0)),
                baseEntry,
            )
        }

        val videoTracks = mutableListOf<VideoOptionEntry>()
        val audioTracks = mutableListOf<AudioOptionEntry>()
        val subtitleTracks = mutableListOf<TextOptionEntry>()

        // mapFormatsByKey takes the same monitor; JVM monitors are reentrant, so the nested lock
        // does not block.
        synchronized(this) {
            mapFormatsByKey(group).forEach { query ->
                val streamKey = query.key
                val format = query.value

                val state = stateStore.getState(streamKey)

                // Formats are sorted into video, audio and text entries by track type; any other
                // type produces no entry.
                when (DownloadUtils.getTrackType(format)) {
                    C.TRACK_TYPE_VIDEO -> videoTracks.add(
                        VideoOptionEntry(
                            format.f,
                            format.w0,
                            format.A0,
                            format.x0,
                            format.A,
                            streamKey,
                            state,
                        ),
                    )

                    C.TRACK_TYPE_AUDIO -> audioTracks.add(
                        AudioOptionEntry(
                            format.f,
                            format.w0,
                            format.A0,
                            format.x0,
                            format.A,
                            streamKey,
                            state,
                        ),
                    )

                    C.TRACK_TYPE_TEXT -> subtitleTracks.add(
                        TextOptionEntry(
                            format.f,
                            format.w0,
                            format.A0,
                            format.x0,
                            format.A,
                            streamKey,
                            state,
                        ),
                    )
                }
            }
        }

        // toList copies each list, so the result does not change with the local lists.
        return OfflineContentOptionsImpl(videoTracks.toList(), audioTracks.toList(), subtitleTracks.toList(), baseEntry)
    }
}
