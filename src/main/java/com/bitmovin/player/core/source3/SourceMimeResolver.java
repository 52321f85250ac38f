/*
 * Maps a source config's SourceType to a streaming MIME type string. Dash, Hls, Smooth and
 * Progressive map to the DASH, HLS, Smooth Streaming and MP4 types. The lookup goes through an
 * ordinal-indexed table built once in WhenMappings.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import kotlin.NoWhenBranchMatchedException;

import app.core.Intrinsics;

public final class SourceMimeResolver {
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Each SourceType ordinal not listed below stays 0, which lands in the default branch.
            int[] iArr = new int[SourceType.values().length];
            $EnumSwitchMapping$0 = iArr;
            iArr[SourceType.Dash.ordinal()] = 1;
            $EnumSwitchMapping$0[SourceType.Hls.ordinal()] = 2;
            $EnumSwitchMapping$0[SourceType.Smooth.ordinal()] = 3;
            $EnumSwitchMapping$0[SourceType.Progressive.ordinal()] = 4;
        }
    }

    public static final String getMimeType(SourceConfig config) {
        Intrinsics.f(config, "<this>");
        switch (WhenMappings.$EnumSwitchMapping$0[config.type.ordinal()]) {
            case 1:
                MimeType mimeType = MimeType.Dash;
                return "application/dash+xml";
            case 2:
                MimeType mimeType2 = MimeType.Hls;
                return "application/x-mpegURL";
            case 3:
                MimeType mimeType3 = MimeType.SmoothStreaming;
                return "application/vnd.ms-sstr+xml";
            case 4:
                MimeType.VideoMimeType videoMimeType = MimeType.VideoMimeType.Mp4;
                return "video/mp4";
            default:
                // This is reached by any source type without a table entry, so adding a new
                // SourceType needs a matching mapping here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
