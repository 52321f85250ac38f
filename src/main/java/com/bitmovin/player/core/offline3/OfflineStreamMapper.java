/*
 * Turns a finished download request into the track states stored for it, choosing by the request's
 * mime type string. DASH, HLS and Smooth requests map each stream key to a protocol-specific key
 * that keeps the variant index; MP4 maps to one progressive state and WebVTT to one thumbnail
 * state.
 */
package com.bitmovin.player.core.offline3;

import android.os.Handler;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.ProgressiveDownloadState;
import com.bitmovin.player.core.download3.ThumbDownloadState;
import com.bitmovin.player.core.source3.MimeType;
import com.bitmovin.player.core.streamkey.DashStreamKey;
import com.bitmovin.player.core.streamkey.HlsStreamKey;
import com.bitmovin.player.core.streamkey.SmoothStreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OfflineStreamMapper {
    public static final Companion Companion = new Companion(null);
    public final Handler handler;

    public OfflineStreamMapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Matches the mime type against literal strings in a fixed order; the MimeType locals read
     * along the way do not affect the result.
     */
    public final List<Persistable<?>> mapDownloadToSources(Download download) {
        String string2 = download.request.mimeType;
        MimeType dashType = MimeType.Dash;
        List list;
        ArrayList sources;
        if (lc.ql2.a(string2, "application/dash+xml")) {
            List<StreamKey> streamKeys = download.request.streamKeys;
            // The result list is pre-sized from the stream keys, and one entry is added per key,
            // in request order.
            sources = new ArrayList<>(vl.n_2.y(streamKeys, 10));
            list = sources;
            for (StreamKey streamKey : streamKeys) {
                // DASH keys keep the period index, while the HLS and Smooth keys below drop it and
                // keep only group and stream indices.
                sources.add(new DashStreamKey(streamKey.periodIndex, streamKey.groupIndex, streamKey.streamIndex, StreamKeyUtil.getKeyIndex(streamKey)));
            }
        } else {
            MimeType hlsType = MimeType.Hls;
            if (lc.ql2.a(string2, "application/x-mpegURL")) {
                List<StreamKey> streamKeys = download.request.streamKeys;
                sources = new ArrayList<>(vl.n_2.y(streamKeys, 10));
                list = sources;
                for (StreamKey streamKey : streamKeys) {
                    sources.add(new HlsStreamKey(streamKey.groupIndex, streamKey.streamIndex, StreamKeyUtil.getKeyIndex(streamKey)));
                }
            } else {
                MimeType smoothType = MimeType.SmoothStreaming;
                if (lc.ql2.a(string2, "application/vnd.ms-sstr+xml")) {
                    List<StreamKey> streamKeys = download.request.streamKeys;
                    sources = new ArrayList<>(vl.n_2.y(streamKeys, 10));
                    list = sources;
                    for (StreamKey streamKey : streamKeys) {
                        sources.add(new SmoothStreamKey(streamKey.groupIndex, streamKey.streamIndex, StreamKeyUtil.getKeyIndex(streamKey)));
                    }
                } else {
                    MimeType.VideoMimeType mp4Type = MimeType.VideoMimeType.Mp4;
                    if (lc.ql2.a(string2, "video/mp4")) {
                        // Progressive MP4 and WebVTT downloads ignore stream keys and yield a
                        // single-element list.
                        list = Collections.singletonList(new ProgressiveDownloadState());
                    } else {
                        MimeType.SubtitleFormat webVttType = MimeType.SubtitleFormat.WebVtt;
                        if (lc.ql2.a(string2, "text/vtt")) {
                            list = Collections.singletonList(new ThumbDownloadState());
                        } else {
                            // Any other mime type yields this fixed shared value rather than a new
                            // list.
                            list = vl.t_2.f;
                        }
                    }
                }
            }
        }
        return list;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.i_2 marker) {
            this();
        }
    }
}
