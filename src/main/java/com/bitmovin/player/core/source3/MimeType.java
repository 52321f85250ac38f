package com.bitmovin.player.core.source3;

/**
 * MIME types of the adaptive formats, with the progressive video and the subtitle format types the
 * player downloads.
 */
public enum MimeType {
    Dash("application/dash+xml"),
    /**
     * Mixed case is part of the value, so a case-sensitive comparison must match it exactly.
     */
    Hls("application/x-mpegURL"),
    SmoothStreaming("application/vnd.ms-sstr+xml");

    public final String value;

    MimeType(String value) {
        this.value = value;
    }

    /**
     * Progressive and subtitle types sit in nested enums, apart from the adaptive formats.
     */
    public enum VideoMimeType {
        Mp4("video/mp4");

        public final String value;

        VideoMimeType(String value) {
            this.value = value;
        }
    }

    public enum SubtitleFormat {
        WebVtt("text/vtt");

        public final String value;

        SubtitleFormat(String value) {
            this.value = value;
        }
    }
}
